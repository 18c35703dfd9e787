/*
 * Maps the chips layout onto columns. The main direction is vertical, running from the top padding
 * to the height minus the bottom padding. The cross direction is horizontal: columns stack from
 * the left padding, and the ScrollController, built with vertical false, scrolls sideways.
 */
package core.app.main.views.common.recyclerview.chips.orientation;

import android.view.Gravity;
import android.view.View;

import com.velrerio.app.views.common.recyclerview.chips.ChipsLayoutManager;

import core.app.main.views.common.recyclerview.chips.ScrollController;

/** Columns run top to bottom and are stacked left to right. */
public final class HorizontalChipsHelper extends ChipsHelper {
    public HorizontalChipsHelper(ChipsLayoutManager manager) {
        super(manager);
    }

    @Override
    public ScrollController createScrollController() {
        return new ScrollController(this, false);
    }

    @Override
    public int rowStart() {
        return manager.getPaddingTop();
    }

    @Override
    public int rowEnd() {
        return manager.getHeight() - manager.getPaddingBottom();
    }

    @Override
    public int crossStart() {
        return manager.getPaddingLeft();
    }

    @Override
    public int visibleCrossSize() {
        return manager.getWidth() - manager.getPaddingLeft() - manager.getPaddingRight();
    }

    @Override
    public int mainSize(View view) {
        // Sizes include margins because layoutChild places the box with
        // layoutDecoratedWithMargins.
        return manager.getDecoratedMeasuredHeight(view) + marginsOf(view, false);
    }

    @Override
    public int crossSize(View view) {
        return manager.getDecoratedMeasuredWidth(view) + marginsOf(view, true);
    }

    @Override
    public void layoutChild(View view, int main, int cross, int mainSize, int crossSize) {
        // Main and cross are turned back into left, top, right and bottom: cross gives x and main
        // gives y.
        manager.layoutDecoratedWithMargins(view, cross, main, cross + crossSize, main + mainSize);
    }

    @Override
    public int crossOffset(int gravity, int free) {
        // Only the horizontal gravity bits count, since a chip sits within its column's width.
        // E.g. free 30 gives 15 for center and 30 for right, and any other value gives 0.
        switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.CENTER_HORIZONTAL:
                return free / 2;
            case Gravity.RIGHT:
                return free;
            default:
                return 0;
        }
    }

    @Override
    public void offsetChildren(int delta) {
        manager.offsetChildrenHorizontal(delta);
    }
}
