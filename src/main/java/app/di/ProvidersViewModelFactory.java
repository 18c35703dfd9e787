package app.di;

import d0.a.a;

import java.util.Map;

/**
 * The view model factory every screen uses: it creates a view model with the provider that
 * AppComponent's map holds for its class (or for a subclass of it).
 */
public final class ProvidersViewModelFactory implements z.p.z_2.b {
    public final Map<Class<? extends z.p.y_2>, a<z.p.y_2>> providers;

    public ProvidersViewModelFactory(Map<Class<? extends z.p.y_2>, a<z.p.y_2>> providers) {
        this.providers = providers;
    }

    @Override
    public <T extends z.p.y_2> T a(Class<T> modelClass) {
        a<z.p.y_2> provider = providers.get(modelClass);
        if (provider == null) {
            for (Map.Entry<Class<? extends z.p.y_2>, a<z.p.y_2>> entry : providers.entrySet()) {
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    provider = entry.getValue();
                    break;
                }
            }
        }
        if (provider == null) {
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }
        return modelClass.cast(provider.get());
    }
}
