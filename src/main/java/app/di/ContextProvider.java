/*
 * Returns the Context held by an AppContextHolder, reading the holder's field again on every get()
 * call.
 */
package app.di;

import android.content.Context;

import d0.a.a;

import java.util.Objects;

public final class ContextProvider implements a {
    public final AppContextHolder module;

    public ContextProvider(AppContextHolder appContextHolder) {
        this.module = appContextHolder;
    }

    @Override
    public Object get() {
        Context context = this.module.context;
        // A null context throws NullPointerException with this message instead of being returned.
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }
}
