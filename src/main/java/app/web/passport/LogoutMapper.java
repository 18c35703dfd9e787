/*
 * Maps any logout response to Boolean.TRUE, whatever its content.
 */
package app.web.passport;

import e0.n.c.g;

import l0.o;

public final class LogoutMapper<T, R> implements c0.b.r.h {
    public static final LogoutMapper INSTANCE = new LogoutMapper<>();

    @Override
    public Object a(Object obj) {
        g.f((o) obj, "it");
        return Boolean.TRUE;
    }
}
