/*
 * Provides one shared, stateless listener whose callback accepts a model, a binding and a payload
 * list and does nothing with them.
 */
package app.dashboard.list;

import java.util.List;

public final class NoOpListener<M> implements c.c.a.a.k.c_2.a {

    public static final NoOpListener INSTANCE;

    @Override
    public void a(Object model, c.c.a.a.k.d binding, List payloads) {
        // Intentionally ignores the event
    }

    static {
        NoOpListener noOpListener = new NoOpListener<>();
        INSTANCE = noOpListener;
    }
}
