/*
 * On failure, shows the error through the view model and then emits ConfirmAction on its actions,
 * so the error display always comes before the confirm step.
 */
package app.dashboard;

import app.dialog.DialogNavigation.ConfirmAction;

import c0.b.r.e;

import e0.n.c.g;

public final class DashboardFailureHandler<T> implements e<Throwable> {
    public final DashboardViewModel2 viewModel;

    public DashboardFailureHandler(DashboardViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void c(Throwable th) {
        Throwable error = th;
        BaseViewModel baseViewModel = this.viewModel;
        g.e(error, "error");
        baseViewModel.showError(error);
        this.viewModel.actions.j(ConfirmAction.INSTANCE);
    }
}
