/*
 * Copies each loading flag into the view model's loadingRelay, so the relay always holds the
 * latest true or false.
 */
package app.dashboard;

import c0.b.r.e;

public final class LoadingConsumer<T> implements e<Boolean> {
    public final DashboardViewModel2 viewModel;

    public LoadingConsumer(DashboardViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void c(Boolean bool) {
        Boolean isLoading = bool;
        viewModel.loadingRelay.c(isLoading);
    }
}
