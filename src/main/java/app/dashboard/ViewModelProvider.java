/*
 * Each get call creates a fresh PeopleViewModel from provider.get, with nothing cached between
 * calls.
 */
package app.dashboard;

import app.notification.document.PopulationDataSource;
import d0.a.a;

public final class ViewModelProvider implements a {
    public final a<PopulationDataSource> provider;

    public ViewModelProvider(a<PopulationDataSource> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return new PeopleViewModel(this.provider.get());
    }
}
