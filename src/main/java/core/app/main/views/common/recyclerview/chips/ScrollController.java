/*
 * Keeps the scroll offset across the rows and moves the laid-out children by the amount actually
 * scrolled. Scrolling happens only along the cross direction chosen by vertical, and only while
 * the manager has scrolling enabled.
 */
package core.app.main.views.common.recyclerview.chips;

import core.app.main.views.common.recyclerview.chips.orientation.ChipsHelper;

/** Scrolls the rows across their direction, within the content the last layout measured. */
public final class ScrollController {
    public final ChipsHelper chipsHelper;
    public final boolean vertical;
    public int offset;

    public ScrollController(ChipsHelper chipsHelper, boolean vertical) {
        this.chipsHelper = chipsHelper;
        this.vertical = vertical;
    }

    public boolean canScrollVertically() {
        return vertical && chipsHelper.manager.scrollingEnabled;
    }

    public boolean canScrollHorizontally() {
        return !vertical && chipsHelper.manager.scrollingEnabled;
    }

    public int scrollBy(int delta) {
        // The offset is clamped to 0 through content size minus visible size. E.g. content 500,
        // visible 300, offset 150 and delta 100: the target is 200, 50 is returned as consumed,
        // and the children move by -50.
        int max = Math.max(0, chipsHelper.manager.measureSupporter.contentSize - chipsHelper.visibleCrossSize());
        int target = Math.max(0, Math.min(max, offset + delta));
        int consumed = target - offset;
        offset = target;
        chipsHelper.offsetChildren(-consumed);
        return consumed;
    }
}
