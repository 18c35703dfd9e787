/*
 * Login error callback that reports the error through ErrorReporter.reportError, unlike
 * ErrorLogConsumer, which uses logError. It then passes the same error to
 * LoginViewModel.onLoginError.
 */
package app.dashboard;

import app.session.ErrorReporter;

import c0.b.r.e;

import e0.n.c.g;

public final class LoginErrorReporter<T> implements e<Throwable> {
    public final LoginViewModel viewModel;

    public LoginErrorReporter(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void c(Throwable th) {
        Throwable error = th;
        ErrorReporter errorReporter = ErrorReporter.INSTANCE;
        g.e(error, "error");
        errorReporter.reportError(error, "");
        LoginViewModel loginViewModel = this.viewModel;
        LoginViewModel.onLoginError(loginViewModel, error);
    }
}
