package com.velrerio.app

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.di.ViewUtils
import com.velrerio.app.viewmodels.dashboard.DashboardProfile
import com.velrerio.app.views.dashboard.graphs.DashboardSettings
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/** Adds the subscription to a screen's dispose bag, which disposes it with the view. */
fun addToDisposeBag(disposable: Disposable, disposeBag: CompositeDisposable): Disposable {
    disposeBag.add(disposable)
    return disposable
}

/** Shows the view, or takes it out of the layout (GONE). */
fun View.setVisibleOrGone(visible: Boolean) = ViewUtils.setVisible(this, visible, View.GONE)

/** Shows the view, or hides it while keeping its place (INVISIBLE). */
fun View.setVisibleOrInvisible(visible: Boolean) = ViewUtils.setVisibleOrInvisible(this, visible, View.INVISIBLE)

/** The pull-to-refresh spinner in the app's colours. */
fun SwipeRefreshLayout.setupPullToRefresh() = ViewUtils.setupSwipeRefresh(this)

/** What the dashboard profile lets the graphs show. */
fun toGraphSettings(profile: DashboardProfile): DashboardSettings = ViewUtils.toGraphSettings(profile)
