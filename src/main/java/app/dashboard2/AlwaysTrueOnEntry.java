/*
 * Casts each incoming value to e0.e, passes it to g.f, and then maps it to true.
 */
package app.dashboard2;

import e0.n.c.g;

public final class AlwaysTrueOnEntry<T, R> implements c0.b.r.h {
    public final static AlwaysTrueOnEntry INSTANCE = new AlwaysTrueOnEntry();

    @Override
    public Object a(Object o) {
        g.f((e0.e) o, "it");
        return true;
    }
}
