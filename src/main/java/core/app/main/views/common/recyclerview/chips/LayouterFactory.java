/*
 * Lays out every adapter item as chips in rows. Each row fills along the main direction until the
 * next chip would pass the canvas end, and then a new row starts further across. Rows begin at the
 * anchor offset, so the current scroll is already part of the positions. The total cross size is
 * left in the manager's measure supporter, where the scroll controller clamps against it.
 */
package core.app.main.views.common.recyclerview.chips;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.recycler.layouter.cache.CacheFiller;

import com.velrerio.app.views.common.recyclerview.chips.ChipsLayoutManager;

import core.app.main.views.common.recyclerview.chips.orientation.ChipsHelper;

import java.util.ArrayList;
import java.util.List;

/** Fills the canvas with the adapter's items, row after row. */
public final class LayouterFactory {
    public final ChipsCanvas canvas;
    public final SparseArray<View> viewCacheStorage;
    public final ChipsHelper chipsHelper;

    public LayouterFactory(ChipsCanvas canvas, SparseArray<View> viewCacheStorage, ChipsHelper chipsHelper) {
        this.canvas = canvas;
        this.viewCacheStorage = viewCacheStorage;
        this.chipsHelper = chipsHelper;
    }

    public void fill(RecyclerView.Recycler recycler, RecyclerView.State state) {
        ChipsLayoutManager manager = chipsHelper.manager;
        // The view cache is filled and cleared before the pass, so it ends up holding only the
        // views placed in this layout, keyed by adapter position.
        new CacheFiller(viewCacheStorage).beginFill(0);
        viewCacheStorage.clear();
        int contentStart = manager.anchorFactory.getAnchorOffset();
        int cross = contentStart;
        List<View> row = new ArrayList<>();
        int rowMain = canvas.getStart();
        int rowCross = 0;
        for (int position = 0; position < state.getItemCount(); position++) {
            View view = recycler.getViewForPosition(position);
            manager.addView(view);
            manager.measureChildWithMargins(view, 0, 0);
            int main = chipsHelper.mainSize(view);
            // An empty row never breaks, so a chip longer than the whole row still goes in, alone.
            // E.g. with start 0, end 100 and chips of 40, 40 and 30: the third gives 110 > 100, so
            // the first two are laid out and the third opens the next row.
            if (!row.isEmpty() && rowMain + main > canvas.getEnd()) {
                layoutRow(row, cross, rowCross);
                cross += rowCross;
                row.clear();
                rowMain = canvas.getStart();
                rowCross = 0;
            }
            viewCacheStorage.put(position, view);
            row.add(view);
            rowMain += main;
            // A row is as thick as its thickest chip, and the next row starts after that
            // thickness.
            rowCross = Math.max(rowCross, chipsHelper.crossSize(view));
        }
        // The last row is laid out after the loop; with no items the row is empty and nothing is
        // placed.
        layoutRow(row, cross, rowCross);
        // The scroll is taken out of the content size. E.g. anchor -20 with rows 30 and 40 thick:
        // cross is 10 before the last row, and 10 + 40 - (-20) = 70, which is 30 + 40.
        manager.measureSupporter.contentSize = cross + rowCross - contentStart;
    }

    // Places one row; each chip sits across the row as the gravity resolver says.
    private void layoutRow(List<View> row, int cross, int rowCross) {
        ChipsLayoutManager manager = chipsHelper.manager;
        int main = canvas.getStart();
        for (View view : row) {
            int mainSize = chipsHelper.mainSize(view);
            int crossSize = chipsHelper.crossSize(view);
            // A chip thinner than its row is shifted by its gravity within the spare room,
            // rowCross minus its own cross size.
            int gravity = manager.gravityResolver.getGravity(manager.getPosition(view));
            chipsHelper.layoutChild(view, main, cross + chipsHelper.crossOffset(gravity, rowCross - crossSize), mainSize, crossSize);
            main += mainSize;
        }
    }
}
