/*
 * Maps the chips layout onto rows. The main direction is horizontal, running from the left padding
 * to the width minus the right padding. The cross direction is vertical: rows stack from the top
 * padding, and the ScrollController, built with vertical true, scrolls up and down.
 */
package core.app.main.views.common.recyclerview.chips.orientation;

import android.view.Gravity;
import android.view.View;

import com.velrerio.app.views.common.recyclerview.chips.ChipsLayoutManager;

import core.app.main.views.common.recyclerview.chips.ScrollController;

/** Rows run left to right and are stacked top to bottom. */
public final class VerticalChipsHelper extends ChipsHelper {
    public VerticalChipsHelper(ChipsLayoutManager manager) {
        super(manager);
    }

    @Override
    public ScrollController createScrollController() {
        return new ScrollController(this, true);
    }

    @Override
    public int rowStart() {
        return manager.getPaddingLeft();
    }

    @Override
    public int rowEnd() {
        return manager.getWidth() - manager.getPaddingRight();
    }

    @Override
    public int crossStart() {
        return manager.getPaddingTop();
    }

    @Override
    public int visibleCrossSize() {
        return manager.getHeight() - manager.getPaddingTop() - manager.getPaddingBottom();
    }

    @Override
    public int mainSize(View view) {
        // Sizes include margins because layoutChild places the box with
        // layoutDecoratedWithMargins.
        return manager.getDecoratedMeasuredWidth(view) + marginsOf(view, true);
    }

    @Override
    public int crossSize(View view) {
        return manager.getDecoratedMeasuredHeight(view) + marginsOf(view, false);
    }

    @Override
    public void layoutChild(View view, int main, int cross, int mainSize, int crossSize) {
        // Here main gives x and cross gives y, the reverse of the horizontal helper.
        manager.layoutDecoratedWithMargins(view, main, cross, main + mainSize, cross + crossSize);
    }

    @Override
    public int crossOffset(int gravity, int free) {
        // Only the vertical gravity bits count, since a chip sits within its row's height. E.g.
        // free 30 gives 15 for center and 30 for bottom, and any other value gives 0.
        switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.CENTER_VERTICAL:
                return free / 2;
            case Gravity.BOTTOM:
                return free;
            default:
                return 0;
        }
    }

    @Override
    public void offsetChildren(int delta) {
        manager.offsetChildrenVertical(delta);
    }
}
