/*
 * Error callback for login streams that passes each error straight to the login view model's
 * showError, with no logging or state change.
 */
package app.dashboard;

import c0.b.r.e;

import e0.n.c.g;

public final class ErrorHandler<T> implements e<Throwable> {
    public final LoginViewModel viewModel;

    public ErrorHandler(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void c(Throwable th) {
        Throwable error = th;
        LoginViewModel loginViewModel = viewModel;
        g.e(error, "error");
        loginViewModel.showError(error);
    }
}
