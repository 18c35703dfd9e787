/*
 * Login error callback that first logs the error with ErrorReporter.logError and then runs
 * LoginViewModel.onLoginError, so the log entry comes before the view model reacts.
 */
package app.dashboard;

import app.session.ErrorReporter;

import c0.b.r.e;

import e0.n.c.g;

public final class ErrorLogConsumer<T> implements e<Throwable> {
    public final LoginViewModel viewModel;

    public ErrorLogConsumer(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void c(Throwable th) {
        Throwable error = th;
        ErrorReporter.INSTANCE.logError(error, "");
        LoginViewModel loginViewModel = viewModel;
        g.e(error, "error");
        LoginViewModel.onLoginError(loginViewModel, error);
    }
}
