/*
 * Implements DashboardRepository by forwarding each call, with the same arguments, to either a
 * local DashboardSimulationRepository or a remote DashboardRepository2. Both sources are created
 * once in the constructor. shouldUseLocal is asked again on every call, so a change of tenant id
 * or of the mock flag redirects later calls without rebuilding anything. Streams already returned
 * keep the source they came from.
 */
package app.notification.document;

import app.di.MockInterceptor;
import app.di.SimulationStore;
import app.dashboard.model.DashboardData;
import app.dashboard.model.PeriodModel;
import app.dashboard2.FeatureFlagRepository;
import app.dashboard2.SessionService;
import app.dashboard.simulation.DashboardPeriodKey;
import com.mobile.app.services.gateway.dashboard.DashboardRepository;
import app.dashboard.simulation.DashboardSimulationRepository;
import app.dashboard.simulation.DashboardRepository2;

import com.velrerio.api.gateway.ApiClient;
import com.velrerio.app.services.gateway.dashboard.PersistedSimulation;
import com.velrerio.app.viewmodels.dashboard.DashboardProfile;

import java.util.List;

public final class SwitchingDashboardRepository implements DashboardRepository {
    /**
     * Read by shouldUseLocal on each call, and also passed to the remote source.
     */
    public final SessionService sessionService;
    /**
     * Kept alongside remoteConfigService, but the two are only used here to build the remote
     * source.
     */
    public final SimulationStore tenantProperties;
    public final FeatureFlagRepository remoteConfigService;
    /**
     * Built with no arguments, so it shares none of the session, tenant or flag objects.
     */
    public final DashboardSimulationRepository localSource;
    public final DashboardRepository remoteSource;

    // The local source serves tenant -500 and mocked sessions
    public final boolean shouldUseLocal() {
        // Tenant -500 returns true whatever the mock flag is; any other tenant, for example 12,
        // returns the value of MockInterceptor.mockEnabled.
        if (sessionService.getTenantId() != -500) {
            if (!MockInterceptor.mockEnabled) {
                return false;
            }
        }
        return true;
    }

    public SwitchingDashboardRepository(ApiClient client, SessionService sessionService,
            SimulationStore tenantProperties, FeatureFlagRepository remoteConfigService) {
        this.sessionService = sessionService;
        this.tenantProperties = tenantProperties;
        this.remoteConfigService = remoteConfigService;
        localSource = new DashboardSimulationRepository();
        remoteSource = new DashboardRepository2(client, sessionService, tenantProperties, remoteConfigService);
    }

    @Override
    public io.reactivex.Observable<DashboardData> loadDashboardDetails(String dashboardId, String parentPeriodId, String periodId) {
        // Each method below repeats this check, so one call resolves to a single source and never
        // consults both.
        if (shouldUseLocal()) {
            return localSource.loadDashboardDetails(dashboardId, parentPeriodId, periodId);
        }
        return remoteSource.loadDashboardDetails(dashboardId, parentPeriodId, periodId);
    }

    @Override
    public io.reactivex.Observable<List<DashboardProfile>> getDashboardProfiles() {
        if (shouldUseLocal()) {
            return localSource.getDashboardProfiles();
        }
        return remoteSource.getDashboardProfiles();
    }

    @Override
    public io.reactivex.Single<List<PersistedSimulation>> getPersistedSimulations(DashboardPeriodKey dashboardKey) {
        // The list comes from whichever source is active now, so after a switch it need not match
        // lists returned earlier.
        if (shouldUseLocal()) {
            return localSource.getPersistedSimulations(dashboardKey);
        }
        return remoteSource.getPersistedSimulations(dashboardKey);
    }

    @Override
    public io.reactivex.Single<List<PersistedSimulation>> removeSimulation(DashboardPeriodKey dashboardKey,
            String simulationId) {
        if (shouldUseLocal()) {
            return localSource.removeSimulation(dashboardKey, simulationId);
        }
        return remoteSource.removeSimulation(dashboardKey, simulationId);
    }

    @Override
    public io.reactivex.Observable<List<PeriodModel>> getPeriodTypes(String dashboardId) {
        if (shouldUseLocal()) {
            return localSource.getPeriodTypes(dashboardId);
        }
        return remoteSource.getPeriodTypes(dashboardId);
    }

    @Override
    public io.reactivex.Single<List<PersistedSimulation>> saveSimulation(DashboardPeriodKey dashboardKey,
            PersistedSimulation simulation) {
        // Save, add, remove and swap reach only the active source; the other source is not called.
        if (shouldUseLocal()) {
            return localSource.saveSimulation(dashboardKey, simulation);
        }
        return remoteSource.saveSimulation(dashboardKey, simulation);
    }

    @Override
    public io.reactivex.Single<List<PersistedSimulation>> addSimulation(DashboardPeriodKey dashboardKey,
            PersistedSimulation simulation) {
        if (shouldUseLocal()) {
            return localSource.addSimulation(dashboardKey, simulation);
        }
        return remoteSource.addSimulation(dashboardKey, simulation);
    }

    @Override
    public io.reactivex.Single<List<PersistedSimulation>> swapSimulations(DashboardPeriodKey dashboardKey,
            String firstSimulationId, String secondSimulationId) {
        if (shouldUseLocal()) {
            return localSource.swapSimulations(dashboardKey, firstSimulationId, secondSimulationId);
        }
        return remoteSource.swapSimulations(dashboardKey, firstSimulationId, secondSimulationId);
    }
}
