/*
 * Error callback that passes each Throwable to DocumentsViewModel's showError. Unlike
 * FilterErrorConsumer, it leaves the list state untouched.
 */
package app.dashboard;

import e0.n.c.g;

public final class ViewModelErrorConsumer<T> implements c0.b.r.e {
    public final DocumentsViewModel viewModel;

    @Override
    public void c(Object obj) {
        Throwable error = (Throwable) obj;
        BaseViewModel baseViewModel = this.viewModel;
        g.e(error, "error");
        baseViewModel.showError(error);
    }

    public ViewModelErrorConsumer(DocumentsViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
