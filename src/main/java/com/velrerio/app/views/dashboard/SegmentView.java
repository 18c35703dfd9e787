/*
 * Dashboard period picker that shows a selector's entries in one of two modes. With four or fewer
 * items, they appear as a grid in a RecyclerView driven by a single reused adapter. With more
 * items, a single text view names the chosen entry and its click listener takes over. setItems
 * replaces the entries, clears the per-entry flags and picks selectedEntry. setEntrySelected then
 * records a flag for one position and updates the marker on the segment text and on the visible
 * grid cell. fragmentManager has no default and must be set before getFragmentManager is called.
 */
package com.velrerio.app.views.dashboard;

import A5.l_2;

import helpers.PeriodHierarchyHelper;
import helpers.DefaultAdapterConfig;
import helpers.EmptyClickListener;
import helpers.ExpandCallbackDefaults;
import helpers.IdViewLookup;
import helpers.ItemClickHandler;
import helpers.RecyclerViewLookup;
import helpers.SegmentDecoration;
import helpers.SegmentLayoutLookup;
import helpers.SegmentTextClickListener;
import helpers.ViewLookup;

import binders.ItemBinder;

import selection.PeriodSelector;
import selection.SelectorItem;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrerio.app.viewmodels.dashboard.PeriodEntry;

import e1.Q_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import n5.i_2;
import n5.k_2;

import o5.m_2;
import o5.r_2;
import o5.t_2;

public final class SegmentView extends FrameLayout {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Built once in the constructor and reused by every setItems call; only its item list changes.
     */
    public final e1.i_2 adapter;
    public final i_2 buttonLayout$delegate;
    public l_2<? super String, k_2> expandCallback;
    public FragmentManager fragmentManager;
    public final i_2 recyclerView$delegate;
    public final i_2 segmentLayout$delegate;
    public final i_2 segmentText$delegate;
    public int spanCount;
    /**
     * Holds the entry of each SelectorItem from the last setItems call, in item order;
     * setEntrySelected indexes it by position.
     */
    public List<PeriodEntry> entries = t_2.q;
    /**
     * Raw insertion-ordered map from entry id to a Boolean flag; setEntrySelected writes to it,
     * and setItems clears it.
     */
    public final LinkedHashMap entryStates = new LinkedHashMap();
    /**
     * The entry whose id equals the selector's selectedId, or the fallback from setItems when none
     * matches; getDisplayedValue tolerates null here.
     */
    public PeriodEntry selectedEntry;

    public SegmentView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // Created before the two inflate calls below, so the lookups must resolve children only
        // when a getter later calls getValue.
        this.recyclerView$delegate = PeriodHierarchyHelper.lazy(new RecyclerViewLookup(0, this));
        this.segmentText$delegate = PeriodHierarchyHelper.lazy(new IdViewLookup(1, this));
        this.segmentLayout$delegate = PeriodHierarchyHelper.lazy(new SegmentLayoutLookup(0, this));
        this.buttonLayout$delegate = PeriodHierarchyHelper.lazy(new ViewLookup(this, 0));
        // Set before the GridLayoutManager is created below, so the grid starts with four columns;
        // writing the field directly bypasses setSpanCount.
        this.spanCount = 4;
        this.expandCallback = ExpandCallbackDefaults.INSTANCE;
        ItemClickHandler itemClickHandler = new ItemClickHandler(1, this);
        e1.i_2 itemAdapter = new e1.i_2();
        itemAdapter.s(false);
        itemAdapter.w(new DefaultAdapterConfig(0));
        // SelectorItem.class is registered with the binder here, and setItems hands the adapter
        // SelectorItem lists, so the two must stay in step.
        itemAdapter.v(new c.c.a.a.k.c_2(2131558626, SelectorItem.class, new ItemBinder(itemClickHandler)));
        this.adapter = itemAdapter;
        // Both layouts are inflated into this view; the recycler, segment text, segment layout and
        // button layout lookups search these children.
        View.inflate(context, 2131558657, this);
        View.inflate(context, 2131558655, this);
        Q_2.f(getButtonLayout(), false, 8);
        getRecyclerView().setLayoutManager(new GridLayoutManager(context, this.spanCount));
        RecyclerView recyclerView = getRecyclerView();
        SegmentDecoration segmentDecoration = new SegmentDecoration(context);
        Drawable drawable = PeriodHierarchyHelper.getDrawable(context, 2131230865);
        B5.k_2.c(drawable);
        segmentDecoration.drawable = drawable;
        recyclerView.addItemDecoration(segmentDecoration);
        // setItems reattaches this same adapter if another one has replaced it on the
        // RecyclerView.
        getRecyclerView().setAdapter(itemAdapter);
    }

    private static final void onSegmentItemsClick(View view) {
    }

    public static void handleSegmentItemsClick(View view) {
        onSegmentItemsClick(view);
    }

    /**
     * When an entry exists at position, its id is stored with the flag in entryStates. The
     * grid-cell step below runs whether or not an entry matched.
     */
    public final void setEntrySelected(int position, boolean selected) {
        PeriodEntry periodEntry = (PeriodEntry) r_2.r(position, this.entries);
        if (periodEntry != null) {
            this.entryStates.put(periodEntry.getId(), Boolean.valueOf(selected));
            PeriodEntry selectedEntry = this.selectedEntry;
            // Only the currently displayed entry shows the marker next to the segment text
            if (B5.k_2.a(selectedEntry != null ? selectedEntry.getId() : null, periodEntry.getId())) {
                // A null drawable clears the left compound drawable, so deselecting removes the
                // marker.
                Drawable marker = selected ? ResourcesCompat.getDrawable(getResources(), 2131230966, null) : null;
                getSegmentText().setCompoundDrawablesWithIntrinsicBounds(marker, (Drawable) null, (Drawable) null, (Drawable) null);
            }
        }
        RecyclerView.LayoutManager layoutManager = getRecyclerView().getLayoutManager();
        if (layoutManager != null) {
            // findViewByPosition returns null for a position that is not laid out, so an
            // off-screen cell is not touched by this call.
            View view = layoutManager.findViewByPosition(position);
            if (view != null) {
                Q_2.f(view.findViewById(2131362582), selected, 8);
            }
        }
    }

    public final void setItems(PeriodSelector periodSelector) {
        Object match;
        // Flags from the previous list are dropped even when the new list reuses the same ids.
        this.entryStates.clear();
        List<SelectorItem> list = periodSelector.items;
        // More than four entries are shown behind a single button instead of the segment grid
        boolean useButton = list.size() > 4;
        // The two layouts receive opposite flags: for example, 5 items give the segment layout
        // false and the button layout true, while 4 items give the reverse.
        Q_2.f(getSegmentLayout(), !useButton, 8);
        Q_2.f(getButtonLayout(), useButton, 8);
        ArrayList<PeriodEntry> arrayList = new ArrayList<>(m_2.i(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((SelectorItem) it.next()).entry);
        }
        this.entries = arrayList;
        // Linear search for the first entry whose id equals selectedId; match is reset to null on
        // each pass, so an exhausted iterator leaves it null.
        Iterator it2 = arrayList.iterator();
        while (true) {
            match = null;
            if (it2.hasNext()) {
                Object next = it2.next();
                if (B5.k_2.a(((PeriodEntry) next).getId(), periodSelector.selectedId)) {
                    match = next;
                    break;
                }
            } else {
                break;
            }
        }
        PeriodEntry periodEntry = (PeriodEntry) match;
        if (periodEntry == null) {
            // Fallback used when no entry's id matches selectedId.
            periodEntry = r_2.p(arrayList);
        }
        this.selectedEntry = periodEntry;
        e1.i_2 itemAdapter = this.adapter;
        // The adapter is only set again when a different one is attached, which avoids a needless
        // reset.
        if (!B5.k_2.a(getRecyclerView().getAdapter(), itemAdapter)) {
            getRecyclerView().setAdapter(itemAdapter);
        }
        if (useButton) {
            TextView segmentText = getSegmentText();
            match = null;
            // The text shows the first item flagged selected, which is found separately from
            // selectedEntry's id match; it falls back to an empty string when no item is flagged
            // or its entry or name is null.
            Iterator it3 = list.iterator();
            while (true) {
                if (it3.hasNext()) {
                    Object next2 = it3.next();
                    if (((SelectorItem) next2).selected) {
                        match = next2;
                        break;
                    }
                } else {
                    break;
                }
            }
            SelectorItem selectorItem = (SelectorItem) match;
            String name = null;
            if (selectorItem != null) {
                PeriodEntry periodEntry2 = selectorItem.entry;
                name = periodEntry2 != null ? periodEntry2.getName() : null;
            }
            if (name == null) {
                name = "";
            }
            segmentText.setText(name);
            getSegmentText().setOnClickListener(new SegmentTextClickListener(this, periodSelector, periodEntry, 0));
            // In button mode the grid gets an empty list, so items from an earlier grid-mode call
            // do not remain.
            itemAdapter.x(t_2.q);
            return;
        }
        itemAdapter.x(list);
        // Replaces any listener an earlier button-mode call put on the segment text.
        getSegmentText().setOnClickListener(new EmptyClickListener());
    }

    private final View getButtonLayout() {
        return (View) this.buttonLayout$delegate.getValue();
    }

    private final RecyclerView getRecyclerView() {
        return (RecyclerView) this.recyclerView$delegate.getValue();
    }

    private final View getSegmentLayout() {
        return (View) this.segmentLayout$delegate.getValue();
    }

    private final TextView getSegmentText() {
        return (TextView) this.segmentText$delegate.getValue();
    }

    public final String getDisplayedValue() {
        String name;
        PeriodEntry periodEntry = this.selectedEntry;
        // Returns an empty string when no entry is selected or its name is null.
        return (periodEntry == null || (name = periodEntry.getName()) == null) ? "" : name;
    }

    public final FragmentManager getFragmentManager() {
        FragmentManager manager = this.fragmentManager;
        if (manager != null) {
            return manager;
        }
        // When no manager has been set, throw null follows this call, so the method never returns
        // null.
        B5.k_2.l("fragmentManager");
        throw null;
    }

    public final l_2<String, k_2> getExpandCallback() {
        // Unchecked cast that narrows the stored wildcard type for callers.
        return (l_2<String, k_2>) this.expandCallback;
    }

    public final int getSpanCount() {
        return this.spanCount;
    }

    public final void setExpandCallback(l_2<? super String, k_2> expandCallback) {
        this.expandCallback = expandCallback;
    }

    public final void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * An unchanged value does nothing. Otherwise a GridLayoutManager gets the new column count,
     * for example 4 to 3 columns, and the field is updated even when the manager is of another
     * type.
     */
    public final void setSpanCount(int spanCount) {
        if (spanCount != this.spanCount) {
            RecyclerView.LayoutManager layoutManager = getRecyclerView().getLayoutManager();
            GridLayoutManager gridLayoutManager = layoutManager instanceof GridLayoutManager ? (GridLayoutManager) layoutManager : null;
            if (gridLayoutManager != null) {
                gridLayoutManager.setSpanCount(spanCount);
            }
            this.spanCount = spanCount;
        }
    }
}
