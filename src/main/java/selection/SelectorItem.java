/*
 * Pairs a period entry with whether it is selected. Equality and hash cover both fields, so one
 * entry held once selected and once unselected gives two unequal items.
 */
package selection;

import com.velrerio.app.viewmodels.dashboard.PeriodEntry;

import java.util.Objects;

/** One entry a PeriodSelector offers, and whether it is the chosen one. */
public final class SelectorItem implements c.c.a.a.h {
    public final PeriodEntry entry;
    public final boolean selected;

    public SelectorItem(PeriodEntry entry, boolean selected) {
        this.entry = entry;
        this.selected = selected;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SelectorItem && Objects.equals(entry, ((SelectorItem) o).entry) && selected == ((SelectorItem) o).selected;
    }

    @Override
    public int hashCode() {
        return Objects.hash(entry, selected);
    }
}
