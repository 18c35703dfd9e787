/*
 * Positions RecyclerView children by handing the work to collaborators held in public fields. Each
 * layout pass scraps every attached child, then leaves the list empty when LayoutStates reports
 * the canvas empty, and otherwise lets layouterFactory fill it from the recycler. Scroll questions
 * and scroll distances go to scrollController, and any item change posts a LayoutFinisher for the
 * next animation frame. The constructor creates none of these parts, so layouterFactory and
 * scrollController must be assigned before the first layout or scroll query.
 */
package com.velrerio.app.views.common.recyclerview.chips;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.recycler.layouter.LayoutFinisher;
import app.recycler.layouter.LayoutStates;

import core.app.main.views.common.recyclerview.chips.AnchorFactory;
import core.app.main.views.common.recyclerview.chips.ChipsCanvas;
import core.app.main.views.common.recyclerview.chips.LayouterFactory;
import core.app.main.views.common.recyclerview.chips.ScrollController;
import core.app.main.views.common.recyclerview.chips.gravity.GravityResolver;
import core.app.main.views.common.recyclerview.chips.orientation.ChipsHelper;
import core.app.main.views.common.recyclerview.chips.state.MeasureSupporter;

/**
 * Lays chips out in rows (orientation 1) or columns (orientation 0), starting a new row when the next
 * chip does not fit. The caller sets the parts up (see CompareSimulationFragment.createLayoutManager).
 */
public final class ChipsLayoutManager extends RecyclerView.LayoutManager {
    public boolean scrollingEnabled;
    public GravityResolver gravityResolver;
    public int orientation;
    // 1 packs each row from its start
    public int rowStrategy;
    public boolean strategyAppliedWithLastRow;
    public ChipsHelper chipsHelper;
    public ChipsCanvas canvas;
    public AnchorFactory anchorFactory;
    public ScrollController scrollController;
    public MeasureSupporter measureSupporter;
    public LayouterFactory layouterFactory;
    // The views of the last layout pass, by adapter position
    public final SparseArray<View> viewCacheStorage = new SparseArray<>();

    /**
     * The context is neither stored nor used; the layout depends entirely on the public fields
     * assigned afterwards.
     */
    public ChipsLayoutManager(Context context) {
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // Children default to wrap_content on both axes, so each chip takes its own measured size.
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Scrapping first means every pass rebuilds from no attached children, so an empty canvas
        // yields a blank list rather than stale chips.
        detachAndScrapAttachedViews(recycler);
        if (LayoutStates.isEmptyState(canvas)) {
            return;
        }
        layouterFactory.fill(recycler, state);
    }

    @Override
    public void onItemsChanged(RecyclerView recyclerView) {
        postOnAnimation(new LayoutFinisher(this));
    }

    @Override
    public boolean canScrollVertically() {
        return scrollController.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return scrollController.canScrollHorizontally();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // RecyclerView moves by the returned distance, so a value smaller than dy tells it an edge
        // was reached.
        return scrollController.scrollBy(dy);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollController.scrollBy(dx);
    }
}
