/*
 * Handles an external login result. On success it persists preferences and stops. On failure it
 * logs the error message, using an empty string when the message is null, and posts the original
 * message, which may be null, to the view model's postError.
 */
package app.dashboard;

import app.session.ErrorReporter;

import c0.b.r.e;

import com.velrerio.app.views.login.external.LoginResult;

public final class LoginResultConsumer<T> implements e<LoginResult> {
    public final LoginViewModel viewModel;

    public LoginResultConsumer(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void c(LoginResult loginResult) {
        LoginResult response = loginResult;
        if (response.isSuccess()) {
            viewModel.persistPreferences();
            return;
        }
        ErrorReporter errorReporter = ErrorReporter.INSTANCE;
        String str = response.getErrorMessage();
        if (str == null) {
            str = "";
        }
        errorReporter.logMessage(str);
        this.viewModel.postError(response.getErrorMessage());
    }
}
