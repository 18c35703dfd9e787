/*
 * Rx predicate that keeps only non-empty lists; AcceptCookieFragment applies it to profileState
 * data along with FirstItemMapper.
 */
package app.settings.cookies;

import c0.b.r.i;

import e0.n.c.g;

import java.util.List;

public final class NonEmptyFilter<T> implements i {
    public static final NonEmptyFilter instance = new NonEmptyFilter();

    @Override
    public boolean a(Object obj) {
        List list = (List) obj;
        g.f(list, "it");
        return !list.isEmpty();
    }
}
