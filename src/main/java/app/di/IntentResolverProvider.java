/*
 * Creates a new ActivityResolver on every get() call, bound to the holder's context; AppComponent
 * wraps it for DocumentsFragment.
 */
package app.di;

import d0.a.a;

public final class IntentResolverProvider implements a {
    public final AppContextHolder module;

    public IntentResolverProvider(AppContextHolder appContextHolder) {
        this.module = appContextHolder;
    }

    @Override
    public Object get() {
        AppContextHolder appContextHolder = this.module;
        return new ActivityResolver(appContextHolder.context);
    }
}
