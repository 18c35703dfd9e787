/*
 * Turns the sign-in response body into a LoginResult. A null body, or one that passes either
 * e0.s.h check against "Success", counts as success with an empty message. Any other body becomes
 * the failure message.
 */
package app.web.passport;

import com.velrerio.app.views.login.external.LoginResult;

import e0.n.c.g;

import l0.o;

public final class LoginResultMapper<T, R> implements c0.b.r.h {
    public static final LoginResultMapper INSTANCE = new LoginResultMapper<>();

    @Override
    public Object a(Object obj) {
        o response = (o) obj;
        g.f(response, "it");
        String str = (String) response.b;
        if ((str == null || e0.s.h.j(str)) || e0.s.h.a(str, "Success", true)) {
            return new LoginResult(true, "");
        }
        return new LoginResult(false, str);
    }
}
