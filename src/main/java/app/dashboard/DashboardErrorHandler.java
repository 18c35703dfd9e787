/*
 * On a dashboard error, sets the profile list state to Cleared and then hands the error to the
 * view model's showError.
 */
package app.dashboard;

import app.di.ViewUtils;

import c0.b.r.e;

public final class DashboardErrorHandler<T> implements e<Throwable> {
    public final DashboardViewModel2 viewModel;

    public DashboardErrorHandler(DashboardViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void c(Throwable t) {
        Throwable error = t;
        ViewUtils.applyListAction(viewModel.profileStateRelay, ListModelState.ListAction.Cleared.INSTANCE);
        viewModel.showError(error);
    }
}
