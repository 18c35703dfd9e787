/*
 * Combines two Boolean inputs into their logical OR, returned boxed as an Object, so either one
 * being true yields true.
 */
package app.filters;

import c0.b.r.b;

import e0.n.c.g;

public final class BooleanOrCombiner<T1, T2, R> implements b {
    public static final BooleanOrCombiner INSTANCE = new BooleanOrCombiner();

    @Override
    public Object a(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj;
        Boolean bool2 = (Boolean) obj2;
        g.f(bool, "filters");
        g.f(bool2, "criteria");
        return bool.booleanValue() || bool2.booleanValue();
    }
}
