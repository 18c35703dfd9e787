/*
 * On a failed dashboard load, sets loadingState to a Failure placeholder and only then shows the
 * error, so the list state has already changed when the error appears.
 */
package app.dashboard;

import c0.b.r.e;

import e0.n.c.g;

public final class FailureConsumer<T> implements e<Throwable> {
    public final DashboardViewModel viewModel;

    public FailureConsumer(DashboardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void c(Throwable th) {
        Throwable error = th;
        ListModelState.Placeholder.Failure errorState = new ListModelState.Placeholder.Failure(null, null, 3);
        this.viewModel.loadingState.c(errorState);
        DashboardViewModel dashboardViewModel = this.viewModel;
        g.e(error, "error");
        dashboardViewModel.showError(error);
    }
}
