/*
 * Contract for reading dashboards, dashboard profiles and periods, and for listing, creating,
 * updating, renaming and deleting persisted simulations. Simulation calls take a
 * DashboardPeriodKey and return c0.b.l of the simulation list, including the mutating ones.
 * Dashboard, profile and period reads return c0.b.f.
 */
package app.dashboard.simulation;

import app.dashboard.model.DashboardDetails;
import app.dashboard.model.PeriodModel;

import com.velrerio.app.services.gateway.dashboard.PersistedSimulation;
import com.velrerio.app.viewmodels.dashboard.DashboardProfile;

import java.util.List;

public interface DashboardRepository {
    c0.b.f<DashboardDetails> getDashboard(String dashboardId, String periodId, String payeeId);

    c0.b.f<List<DashboardProfile>> getDashboardProfiles();

    c0.b.l<List<PersistedSimulation>> getSimulations(DashboardPeriodKey key);

    c0.b.l<List<PersistedSimulation>> deleteSimulation(DashboardPeriodKey key, String simulationId);

    c0.b.f<List<PeriodModel>> getPeriods(String dashboardId);

    c0.b.l<List<PersistedSimulation>> createSimulation(DashboardPeriodKey key, PersistedSimulation simulation);

    c0.b.l<List<PersistedSimulation>> updateSimulation(DashboardPeriodKey key, PersistedSimulation simulation);

    c0.b.l<List<PersistedSimulation>> renameSimulation(DashboardPeriodKey key, String simulationId, String name);
}
