/*
 * Wraps one LoginData in a final field so it can be handed to SessionService.login.
 */
package app.dashboard2;

import com.velrerio.app.services.LoginData;

public final class LoginDataHolder {

    public final LoginData loginData;

    public LoginDataHolder(LoginData loginData) {
        e0.n.c.g.f(loginData, "loginData");
        this.loginData = loginData;
    }
}
