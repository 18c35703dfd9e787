/*
 * Provider that creates a new DashboardViewModel on every get call, taking the dashboard
 * repository, simulation store, style settings source and feature flag repository from their own
 * providers at that moment. Nothing is cached here, so each call yields a separate view model, and
 * each dependency is only as shared or as fresh as its own provider makes it.
 */
package app.dashboard;

import app.di.SimulationStore;
import app.dashboard2.FeatureFlagRepository;
import app.dashboard2.StyleSettingsSource;
import com.mobile.app.services.gateway.dashboard.DashboardRepository;

import d0.a.a;

public final class PresenterFactory implements a<DashboardViewModel> {
    public final a<DashboardRepository> dashboardServiceProvider;
    public final a<SimulationStore> preferencesProvider;
    public final a<StyleSettingsSource> storageProvider;
    public final a<FeatureFlagRepository> cacheProvider;

    public PresenterFactory(a<DashboardRepository> dashboardServiceProvider, a<SimulationStore> preferencesProvider, a<StyleSettingsSource> storageProvider, a<FeatureFlagRepository> cacheProvider) {
        this.dashboardServiceProvider = dashboardServiceProvider;
        this.preferencesProvider = preferencesProvider;
        this.storageProvider = storageProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public DashboardViewModel get() {
        return new DashboardViewModel(this.dashboardServiceProvider.get(), this.preferencesProvider.get(), this.storageProvider.get(), this.cacheProvider.get());
    }
}
