/*
 * Ignores the Boolean it receives and emits ConfirmAction on the view model's actions, so true and
 * false lead to the same step.
 */
package app.dashboard;

import app.dialog.DialogNavigation.ConfirmAction;

import c0.b.r.e;

public final class NavigationResetConsumer<T> implements e<Boolean> {
    public final DashboardViewModel2 viewModel;

    public NavigationResetConsumer(DashboardViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void c(Boolean bool) {
        Boolean result = bool;
        viewModel.actions.j(ConfirmAction.INSTANCE);
    }
}
