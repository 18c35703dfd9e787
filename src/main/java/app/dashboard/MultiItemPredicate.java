/*
 * Maps a list to true only when it holds more than one item, so an empty or single-item list gives
 * false; one shared instance is exposed as a static field.
 */
package app.dashboard;

import c0.b.r.h;

import e0.n.c.g;

import java.util.List;

public final class MultiItemPredicate<T, R> implements h<List, Boolean> {
    public static final MultiItemPredicate instance = new MultiItemPredicate<>();

    @Override
    public Boolean a(List list) {
        List items = list;
        g.f(items, "it");
        return Boolean.valueOf(items.size() > 1);
    }
}
