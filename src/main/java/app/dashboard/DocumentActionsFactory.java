/*
 * Provider that builds a new DashboardViewModel2 on each get call from four injected providers:
 * SessionService, PassportService, DashboardRepository and SimulationStore.
 */
package app.dashboard;

import app.di.SimulationStore;
import app.dashboard2.SessionService;
import com.mobile.app.services.gateway.dashboard.DashboardRepository;
import app.web.passport.PassportService;
import d0.a.a;

public final class DocumentActionsFactory implements a {
    public final a<SessionService> repositoryProvider;
    public final a<PassportService> preferencesProvider;
    public final a<DashboardRepository> selectionProvider;
    public final a<SimulationStore> navigatorProvider;

    @Override
    public Object get() {
        // The argument order must match DashboardViewModel2's constructor. A field's type, not its
        // name, tells which argument it supplies; for example, selectionProvider supplies the
        // DashboardRepository.
        return new DashboardViewModel2(
                this.repositoryProvider.get(),
                this.preferencesProvider.get(),
                this.selectionProvider.get(),
                this.navigatorProvider.get()
        );
    }

    public DocumentActionsFactory(
            a<SessionService> repositoryProvider,
            a<PassportService> preferencesProvider,
            a<DashboardRepository> selectionProvider,
            a<SimulationStore> navigatorProvider) {
        this.repositoryProvider = repositoryProvider;
        this.preferencesProvider = preferencesProvider;
        this.selectionProvider = selectionProvider;
        this.navigatorProvider = navigatorProvider;
    }
}
