/*
 * A shared one-argument function that checks its argument and returns the same string unchanged.
 */
package app.session;

public final class StringIdentity extends e0.n.c.h implements e0.n.b.l {
    public static final StringIdentity INSTANCE = new StringIdentity();

    public StringIdentity() {
        super(1);
    }

    @Override
    public Object c(Object obj) {
        String str = (String) obj;
        e0.n.c.g.f(str, "it");
        return str;
    }
}
