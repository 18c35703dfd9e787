/*
 * Combines two diff callbacks into one and consults them in the order they were given.
 */
package app.session;

import java.util.List;

public final class CompositeDiffCallback<T extends c.c.a.a.h> extends c.c.a.a.d<T> {
    public final List<c.c.a.a.d<T>> callbacks;

    public CompositeDiffCallback(c.c.a.a.d<T> first, c.c.a.a.d<T> second) {
        e0.n.c.g.f(first, "first");
        e0.n.c.g.f(second, "second");
        this.callbacks = e0.k.c_2.j(new c.c.a.a.d[]{first, second});
    }

    /**
     * Two items count as the same when either callback says so. The second callback is asked only
     * if the first says no.
     */
    @Override
    public boolean d(T oldItem, T newItem) {
        e0.n.c.g.f(oldItem, "oldItem");
        e0.n.c.g.f(newItem, "newItem");
        for (c.c.a.a.d<T> callback : this.callbacks) {
            if (callback.d(oldItem, newItem)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Contents count as equal when either callback reports them equal, again stopping at the first
     * true answer.
     */
    @Override
    public boolean e(T oldItem, T newItem) {
        e0.n.c.g.f(oldItem, "oldItem");
        e0.n.c.g.f(newItem, "newItem");
        for (c.c.a.a.d<T> callback : this.callbacks) {
            if (callback.e(oldItem, newItem)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the payload of the first callback that gives a non-null one, or null if neither
     * does. That callback's f is called twice: once to test the value and once to produce the
     * result.
     */
    @Override
    public Object f(T oldItem, T newItem) {
        e0.n.c.g.f(oldItem, "oldItem");
        e0.n.c.g.f(newItem, "newItem");
        c.c.a.a.d<T> match = null;
        for (c.c.a.a.d<T> callback : this.callbacks) {
            if (callback.f(oldItem, newItem) != null) {
                match = callback;
                break;
            }
        }
        return match != null ? match.f(oldItem, newItem) : null;
    }
}
