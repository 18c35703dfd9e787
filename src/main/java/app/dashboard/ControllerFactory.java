/*
 * Provider that builds a fresh LoginViewModel on every get call from three injected providers,
 * asking each for its value at that moment.
 */
package app.dashboard;

import app.di.PreferencesHolder;
import app.dashboard2.SessionService;
import app.web.passport.PassportService;
import d0.a.a;

public final class ControllerFactory implements a {
    public final a<SessionService> repositoryProvider;
    public final a<PassportService> preferencesProvider;
    public final a<PreferencesHolder> configProvider;

    @Override
    public Object get() {
        // The arguments follow the constructor's order: SessionService, PassportService,
        // PreferencesHolder. Each comes from the field whose type matches, whatever the field's
        // name suggests.
        return new LoginViewModel(
                this.repositoryProvider.get(),
                this.preferencesProvider.get(),
                this.configProvider.get()
        );
    }

    public ControllerFactory(a<SessionService> repositoryProvider, a<PassportService> preferencesProvider, a<PreferencesHolder> configProvider) {
        this.repositoryProvider = repositoryProvider;
        this.preferencesProvider = preferencesProvider;
        this.configProvider = configProvider;
    }
}
