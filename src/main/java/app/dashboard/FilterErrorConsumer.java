/*
 * Error callback for NotificationsViewModel: it shows the error through showError, then dispatches
 * Cleared to the view model's state.
 */
package app.dashboard;

import app.di.ViewUtils;
import e0.n.c.g;

public final class FilterErrorConsumer<T> implements c0.b.r.e {
    public final NotificationsViewModel viewModel;

    @Override
    public void c(Object obj) {
        Throwable error = (Throwable) obj;
        BaseViewModel baseViewModel = this.viewModel;
        g.e(error, "error");
        baseViewModel.showError(error);
        // Clearing comes after the error is shown, so any rows from earlier loads are removed once
        // a failure is reported.
        ListModelState.ListAction.Cleared action = ListModelState.ListAction.Cleared.INSTANCE;
        ViewUtils.dispatch(this.viewModel.state, action);
    }

    public FilterErrorConsumer(NotificationsViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
