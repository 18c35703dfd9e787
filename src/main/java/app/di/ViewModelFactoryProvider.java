/*
 * Builds a new ProvidersViewModelFactory on every get() call from the class-to-provider map; both
 * AppComponent inject methods use it.
 */
package app.di;

import d0.a.a;

import java.util.Map;

public final class ViewModelFactoryProvider implements a {
    public final a<Map<Class<? extends z.p.y_2>, a<z.p.y_2>>> providersProvider;

    public ViewModelFactoryProvider(a<Map<Class<? extends z.p.y_2>, a<z.p.y_2>>> providersProvider) {
        this.providersProvider = providersProvider;
    }

    @Override
    public Object get() {
        return new ProvidersViewModelFactory(this.providersProvider.get());
    }
}
