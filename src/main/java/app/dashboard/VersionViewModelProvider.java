/*
 * Builds a new VersionViewModel on every get call from whatever provider.get returns at that
 * moment; no instance is cached.
 */
package app.dashboard;

import app.notification.document.PopulationDataSource;
import d0.a.a;

public final class VersionViewModelProvider implements a {

    public final a<PopulationDataSource> provider;

    public VersionViewModelProvider(a<PopulationDataSource> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return new VersionViewModel(this.provider.get());
    }
}
