/*
 * A shared predicate that returns the Boolean's own value as its test result.
 */
package app.session;

public final class BooleanPredicate<T> implements c0.b.r.i {
    public static final BooleanPredicate INSTANCE = new BooleanPredicate();

    public BooleanPredicate() {
    }

    @Override
    public boolean a(Object obj) {
        Boolean bool = (Boolean) obj;
        e0.n.c.g.f(bool, "it");
        return bool.booleanValue();
    }
}
