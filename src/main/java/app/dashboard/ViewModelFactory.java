/*
 * Provider that creates a new SessionViewModel on every get call, resolving each of its three
 * dependencies from its provider at call time. The field named passportServiceProvider supplies a
 * PopulationDataSource, which is passed as the second constructor argument.
 */
package app.dashboard;

import app.di.SimulationStore;
import app.dashboard2.SessionService;
import app.notification.document.PopulationDataSource;

import d0.a.a;

public final class ViewModelFactory implements a<SessionViewModel> {
    public final a<SessionService> sessionServiceProvider;
    public final a<PopulationDataSource> passportServiceProvider;
    public final a<SimulationStore> preferencesProvider;

    public ViewModelFactory(a<SessionService> sessionServiceProvider, a<PopulationDataSource> passportServiceProvider, a<SimulationStore> preferencesProvider) {
        this.sessionServiceProvider = sessionServiceProvider;
        this.passportServiceProvider = passportServiceProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public SessionViewModel get() {
        return new SessionViewModel(sessionServiceProvider.get(), passportServiceProvider.get(), preferencesProvider.get());
    }
}
