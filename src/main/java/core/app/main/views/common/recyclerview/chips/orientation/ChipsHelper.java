package core.app.main.views.common.recyclerview.chips.orientation;

import android.view.View;

import com.velrerio.app.views.common.recyclerview.chips.ChipsLayoutManager;

import core.app.main.views.common.recyclerview.chips.AnchorFactory;
import core.app.main.views.common.recyclerview.chips.ChipsCanvas;
import core.app.main.views.common.recyclerview.chips.ScrollController;

/** The parts of the chips layout that depend on whether rows run across (vertical) or down (horizontal). */
public abstract class ChipsHelper {
    public final ChipsLayoutManager manager;

    protected ChipsHelper(ChipsLayoutManager manager) {
        this.manager = manager;
    }

    public ChipsCanvas createCanvas() {
        return new ChipsCanvas(this);
    }

    public AnchorFactory createAnchorFactory() {
        return new AnchorFactory(this);
    }

    public abstract ScrollController createScrollController();

    public abstract int rowStart();

    public abstract int rowEnd();

    public abstract int crossStart();

    public abstract int visibleCrossSize();

    public abstract int mainSize(View view);

    public abstract int crossSize(View view);

    public abstract void layoutChild(View view, int main, int cross, int mainSize, int crossSize);

    // The offset of a chip within its row, for a row free space wider than the chip
    public abstract int crossOffset(int gravity, int free);

    public abstract void offsetChildren(int delta);

    protected final int marginsOf(View view, boolean horizontal) {
        android.view.ViewGroup.MarginLayoutParams params = (android.view.ViewGroup.MarginLayoutParams) view.getLayoutParams();
        return horizontal ? params.leftMargin + params.rightMargin : params.topMargin + params.bottomMargin;
    }
}
