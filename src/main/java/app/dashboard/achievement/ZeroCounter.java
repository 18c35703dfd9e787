/*
 * Shared one-argument function that returns 0 for any String it is given; INSTANCE is the single
 * reusable object.
 */
package app.dashboard.achievement;

import e0.n.b.l;
import e0.n.c.g;
import e0.n.c.h;

public final class ZeroCounter extends h implements l {
    public static final ZeroCounter INSTANCE = new ZeroCounter();

    public ZeroCounter() {
        super(1);
    }

    @Override
    public Object c(Object it) {
        g.f((String) it, "it");
        return 0;
    }
}
