package app.client.mobile.data;

import c.c.a.a.d;
import c.c.a.a.h;

/**
 * The diff rules of a list that shows rows of two kinds (e.g. dashboard rows and form rows): two
 * rows are the same item, or have the same content, when either kind's rules say so; both fall
 * back to equality for rows they do not know. The change payload is the first rules'.
 */
public final class DiffConfig<T extends h> extends d<T> {
    public final d<T> first;
    public final d<T> second;

    public DiffConfig(d<T> first, d<T> second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean d(T oldItem, T newItem) {
        return first.d(oldItem, newItem) || second.d(oldItem, newItem);
    }

    @Override
    public boolean e(T oldItem, T newItem) {
        return first.e(oldItem, newItem) || second.e(oldItem, newItem);
    }

    @Override
    public Object f(T oldItem, T newItem) {
        return first.f(oldItem, newItem);
    }
}
