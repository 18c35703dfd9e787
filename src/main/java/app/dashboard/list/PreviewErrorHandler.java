/*
 * Error consumer for the preview screen that passes each received Throwable to showError on the
 * fragment's payee view model; the view model is fetched on every call rather than held.
 */
package app.dashboard.list;

import com.velrerio.app.views.dashboard.DashboardPreviewFragment;

import app.dashboard.BaseViewModel;

import e0.n.c.g;

public final class PreviewErrorHandler<T> implements c0.b.r.e {
    public final DashboardPreviewFragment fragment;

    public PreviewErrorHandler(DashboardPreviewFragment dashboardPreviewFragment) {
        this.fragment = dashboardPreviewFragment;
    }

    @Override
    public final void c(Object obj) {
        Throwable th = (Throwable) obj;
        BaseViewModel payeeViewModel = this.fragment.getPayeeViewModel();
        g.e(th, "error");
        payeeViewModel.showError(th);
    }
}
