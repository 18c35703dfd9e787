/*
 * Each property looks its view up by id in the fragment's root view on every access, with no
 * caching. requireView throws IllegalStateException when the fragment has no view, so these
 * properties work only while the view exists.
 */
package com.velrerio.app.views.dashboard.fragment_dashboard

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velrerio.app.R
import com.velrerio.app.views.common.EmptyContentView

// The views of layout fragment_dashboard that DashboardPayoutFragment reaches by their ids.

val Fragment.swipeToRefresh: SwipeRefreshLayout
    get() = requireView().findViewById(R.id.swipeToRefresh)

val Fragment.dashboard_coordinator: CoordinatorLayout
    get() = requireView().findViewById(R.id.dashboard_coordinator)

/**
 * Typed as a plain View, so callers must cast for anything more specific.
 */
val Fragment.app_bar_head: android.view.View
    get() = requireView().findViewById(R.id.app_bar_head)

val Fragment.recyclerView: RecyclerView
    get() = requireView().findViewById(R.id.recyclerView)

val Fragment.empty_content_view: EmptyContentView
    get() = requireView().findViewById(R.id.empty_content_view)
