/*
 * Loading-flag callback that passes each received Boolean on to the loadingRelay of the view model
 * held by the given LoginViewModel.ViewHost.
 */
package app.dashboard;

public final class BooleanForwarder<T> implements c0.b.r.e {
    public final LoginViewModel.ViewHost parent;

    @Override
    public void c(Object obj) {
        Boolean loading = (Boolean) obj;
        this.parent.viewModel.loadingRelay.c(loading);
    }

    public BooleanForwarder(LoginViewModel.ViewHost parent) {
        this.parent = parent;
    }
}
