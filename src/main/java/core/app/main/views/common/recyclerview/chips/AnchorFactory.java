package core.app.main.views.common.recyclerview.chips;

import core.app.main.views.common.recyclerview.chips.orientation.ChipsHelper;

/** Where the first row is placed: the start of the content, moved by the current scroll. */
public final class AnchorFactory {
    public final ChipsHelper chipsHelper;

    public AnchorFactory(ChipsHelper chipsHelper) {
        this.chipsHelper = chipsHelper;
    }

    public int getAnchorOffset() {
        return chipsHelper.crossStart() - chipsHelper.manager.scrollController.offset;
    }
}
