/*
 * Rx mapping function, used in AcceptCookieFragment, that turns a list into the String c_2.d gives
 * for it.
 */
package app.settings.cookies;

import c0.b.r.h;

import e0.k.c_2;
import e0.n.c.g;

import java.util.List;

public final class FirstItemMapper<T, R> implements h {
    public static final FirstItemMapper instance = new FirstItemMapper();

    @Override
    public Object a(Object obj) {
        List list = (List) obj;
        g.f(list, "it");
        // A result that is not a String fails this cast.
        return (String) c_2.d(list);
    }
}
