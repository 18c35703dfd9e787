/*
 * Ignores the received value and sends ConfirmAction through the session view model's actions each
 * time it is called.
 */
package app.dashboard;

import app.dialog.DialogNavigation;

public final class BooleanSignalConsumer<T> implements c0.b.r.e {

    public final SessionViewModel viewModel;

    public BooleanSignalConsumer(SessionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void c(Object obj) {
        this.viewModel.actions.j(DialogNavigation.ConfirmAction.INSTANCE);
    }
}
