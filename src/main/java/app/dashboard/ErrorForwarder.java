/*
 * Casts the received value to Throwable and hands it to the view model's showError; a
 * non-Throwable value throws ClassCastException.
 */
package app.dashboard;

public final class ErrorForwarder<T> implements c0.b.r.e {

    public final DashboardViewModel2 viewModel;

    public ErrorForwarder(DashboardViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void c(Object obj) {
        Throwable error = (Throwable) obj;
        BaseViewModel baseViewModel = this.viewModel;
        baseViewModel.showError(error);
    }
}
