/*
 * Ignores the received error and posts Cleared into the session view model's profileState; unlike
 * ErrorSubscriber, it does not call showError.
 */
package app.dashboard;

import app.di.ViewUtils;

public final class ErrorStateConsumer<T> implements c0.b.r.e {

    public final SessionViewModel viewModel;

    public ErrorStateConsumer(SessionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void c(Object obj) {
        ViewUtils.postValue(this.viewModel.profileState, ListModelState.ListAction.Cleared.INSTANCE);
    }
}
