// The views of layout payout_curve_fragment, looked up in the fragment's view (in place of the
// Kotlin Android Extensions' synthetic properties).
package com.velrerio.app.views.dashboard.payout_curve_fragment

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velrerio.app.R
import com.velrerio.app.views.common.EmptyContentView

val Fragment.swipeToRefresh: SwipeRefreshLayout
    get() = requireView().findViewById(R.id.swipeToRefresh)

val Fragment.recyclerView: RecyclerView
    get() = requireView().findViewById(R.id.recyclerView)

val Fragment.empty_content_view: EmptyContentView
    get() = requireView().findViewById(R.id.empty_content_view)
