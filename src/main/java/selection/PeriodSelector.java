package selection;

import java.util.List;

/** The entries a SegmentView shows and the id of the chosen one. */
public final class PeriodSelector {
    public final List<SelectorItem> items;
    public final String selectedId;

    public PeriodSelector(List<SelectorItem> items, String selectedId) {
        this.items = items;
        this.selectedId = selectedId;
    }
}
