/*
 * Pins a header row of a RecyclerView list. An adapter data observer rescans which positions are
 * headers whenever the data changes. Every layout and scroll pass detaches the pinned view, lets
 * LinearLayoutManager do its work, reattaches the view and then re-pins. The pinned view comes
 * from the Recycler and is marked ignored, so the base class's recycling leaves it alone until
 * scrapStickyHeader releases it. stickyHeader and stickyHeaderPosition are set and cleared
 * together.
 */
package com.velrerio.app.views.common.recyclerview

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A linear layout manager that keeps the header row of the section at the top of the list pinned
 * while that section scrolls under it, until the next header pushes it away. The adapter tells
 * which rows are headers by implementing [StickyHeaders]; with any other adapter it lays out as a
 * plain LinearLayoutManager.
 */
open class StickyHeadersLinearLayoutManager<T : RecyclerView.Adapter<*>>(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean
) : LinearLayoutManager(context, orientation, reverseLayout) {

    /** Implemented by adapters whose header rows stay pinned. */
    interface StickyHeaders {
        /**
         * Called for every position from 0 until itemCount each time the adapter reports any
         * change.
         */
        fun isStickyHeader(position: Int): Boolean
    }

    /**
     * Null when the adapter does not implement StickyHeaders, which leaves headerPositions empty.
     */
    private var headers: StickyHeaders? = null
    /**
     * Ascending, because positions are collected in order; the lastOrNull and firstOrNull searches
     * in updateStickyHeader rely on this.
     */
    private val headerPositions = ArrayList<Int>()
    private var stickyHeader: View? = null
    private var stickyHeaderPosition = RecyclerView.NO_POSITION

    /**
     * Every kind of change rescans all positions instead of shifting the known ones.
     */
    private val observer = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = collectHeaderPositions()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = collectHeaderPositions()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = collectHeaderPositions()
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = collectHeaderPositions()
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = collectHeaderPositions()
    }
    private var observedAdapter: RecyclerView.Adapter<*>? = null

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        useAdapter(view.adapter)
    }

    override fun onAdapterChanged(oldAdapter: RecyclerView.Adapter<*>?, newAdapter: RecyclerView.Adapter<*>?) {
        super.onAdapterChanged(oldAdapter, newAdapter)
        useAdapter(newAdapter)
    }

    private fun useAdapter(adapter: RecyclerView.Adapter<*>?) {
        // Seeing the same adapter again, for example through both onAttachedToWindow and
        // onAdapterChanged, keeps a single observer registration.
        if (adapter === observedAdapter) {
            return
        }
        observedAdapter?.unregisterAdapterDataObserver(observer)
        observedAdapter = adapter
        headers = adapter as? StickyHeaders
        adapter?.registerAdapterDataObserver(observer)
        stickyHeaderPosition = RecyclerView.NO_POSITION
        collectHeaderPositions()
    }

    private fun collectHeaderPositions() {
        headerPositions.clear()
        // With no adapter, or one without StickyHeaders, the list stays empty and nothing is
        // pinned.
        val adapter = observedAdapter ?: return
        val stickyHeaders = headers ?: return
        for (position in 0 until adapter.itemCount) {
            if (stickyHeaders.isStickyHeader(position)) {
                headerPositions.add(position)
            }
        }
        // The pinned header is bound again at the next layout, as its row may have changed.
        stickyHeaderPosition = RecyclerView.NO_POSITION
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // The pinned view is detached so the base layout neither counts nor positions it. It is
        // repositioned only after the real pass, not in pre-layout.
        detachStickyHeader()
        super.onLayoutChildren(recycler, state)
        attachStickyHeader()
        if (!state.isPreLayout) {
            updateStickyHeader(recycler)
        }
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        detachStickyHeader()
        // Pinning is redone only when the list actually moved; at an edge, scrolled is 0.
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        attachStickyHeader()
        if (scrolled != 0) {
            updateStickyHeader(recycler)
        }
        return scrolled
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        detachStickyHeader()
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        attachStickyHeader()
        if (scrolled != 0) {
            updateStickyHeader(recycler)
        }
        return scrolled
    }

    override fun findFirstVisibleItemPosition(): Int {
        // Detached so the pinned view, drawn at the start edge, is not reported as the first
        // visible item.
        detachStickyHeader()
        val position = super.findFirstVisibleItemPosition()
        attachStickyHeader()
        return position
    }

    override fun findLastVisibleItemPosition(): Int {
        detachStickyHeader()
        val position = super.findLastVisibleItemPosition()
        attachStickyHeader()
        return position
    }

    private fun detachStickyHeader() {
        stickyHeader?.let { detachView(it) }
    }

    private fun attachStickyHeader() {
        stickyHeader?.let { attachView(it) }
    }

    /** Pins the header of the section that the first row on screen belongs to, if it is scrolled away. */
    private fun updateStickyHeader(recycler: RecyclerView.Recycler) {
        // The anchor is the first child in layout order that is not the pinned view, taken as the
        // first row on screen.
        var anchor: View? = null
        for (index in 0 until childCount) {
            val child = getChildAt(index) ?: continue
            if (child !== stickyHeader) {
                anchor = child
                break
            }
        }
        if (anchor == null || headerPositions.isEmpty()) {
            scrapStickyHeader(recycler)
            return
        }
        val anchorPosition = getPosition(anchor)
        // Suppose headers are at 0, 5 and 9. An anchor at 7 gives 5. An anchor at 5 gives 0, and
        // the visible header 5 then pushes header 0 fully out.
        val headerPosition = headerPositions.lastOrNull { it < anchorPosition }
        if (headerPosition == null) {
            // The first row on screen is a header itself or comes before the first header.
            scrapStickyHeader(recycler)
            return
        }
        // A new view is fetched only when the section changes; ignoreView keeps the base class
        // from scrapping or recycling it during later passes.
        if (headerPosition != stickyHeaderPosition) {
            scrapStickyHeader(recycler)
            val header = recycler.getViewForPosition(headerPosition)
            addView(header)
            // Measured here because the base layout pass does not measure it.
            measureChildWithMargins(header, 0, 0)
            ignoreView(header)
            stickyHeader = header
            stickyHeaderPosition = headerPosition
        }
        val header = stickyHeader ?: return
        // The next section's header pushes the pinned one out as it arrives.
        val nextHeaderPosition = headerPositions.firstOrNull { it > headerPosition }
        // Take a 48-pixel header with the next header's start at 30. The offset is 30 minus 48,
        // which is -18, moving it up by 18. With the next header at 48 or further, the offset is
        // 0.
        var offset = 0
        if (nextHeaderPosition != null) {
            val nextHeader = findViewByPosition(nextHeaderPosition)
            // If the next header is not laid out, nothing pushes and the offset stays 0.
            if (nextHeader != null && nextHeader !== header) {
                val size = if (orientation == VERTICAL) header.measuredHeight else header.measuredWidth
                val start = if (orientation == VERTICAL) nextHeader.top else nextHeader.left
                offset = minOf(0, start - size)
            }
        }
        val width = getDecoratedMeasuredWidth(header)
        val height = getDecoratedMeasuredHeight(header)
        if (orientation == VERTICAL) {
            // The header is placed at the padded start edge and shifted by offset along the scroll
            // axis only.
            layoutDecorated(header, paddingLeft, paddingTop + offset, paddingLeft + width, paddingTop + offset + height)
        } else {
            layoutDecorated(header, paddingLeft + offset, paddingTop, paddingLeft + offset + width, paddingTop + height)
        }
    }

    private fun scrapStickyHeader(recycler: RecyclerView.Recycler) {
        // The fields are cleared first. stopIgnoringView must run before removeAndRecycleView,
        // because RecyclerView refuses to recycle an ignored view.
        val header = stickyHeader ?: return
        stickyHeader = null
        stickyHeaderPosition = RecyclerView.NO_POSITION
        stopIgnoringView(header)
        removeAndRecycleView(header, recycler)
    }
}
