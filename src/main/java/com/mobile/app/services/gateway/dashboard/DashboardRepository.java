/*
 * Dashboard reads come back as Observables, while every simulation call, read or change, returns a
 * Single list of PersistedSimulation for one DashboardPeriodKey, so callers get one list per call.
 */
package com.mobile.app.services.gateway.dashboard;

import app.dashboard.model.DashboardData;
import app.dashboard.model.PeriodModel;
import app.dashboard.simulation.DashboardPeriodKey;

import com.velrerio.app.services.gateway.dashboard.PersistedSimulation;
import com.velrerio.app.viewmodels.dashboard.DashboardProfile;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/**
 * The dashboards of the signed-in user and the simulations saved for one dashboard and period:
 * served from the gateway (DashboardRepository2) or from local demo data (DashboardSimulationRepository).
 */
public interface DashboardRepository {
    /**
     * Details for one dashboard in one period, also given the parent period's id.
     */
    Observable<DashboardData> loadDashboardDetails(String dashboardId, String parentPeriodId, String periodId);

    Observable<List<DashboardProfile>> getDashboardProfiles();

    Single<List<PersistedSimulation>> getPersistedSimulations(DashboardPeriodKey dashboardKey);

    Single<List<PersistedSimulation>> removeSimulation(DashboardPeriodKey dashboardKey, String simulationId);

    /**
     * The period types offered for one dashboard, by its id.
     */
    Observable<List<PeriodModel>> getPeriodTypes(String dashboardId);

    Single<List<PersistedSimulation>> saveSimulation(DashboardPeriodKey dashboardKey, PersistedSimulation simulation);

    Single<List<PersistedSimulation>> addSimulation(DashboardPeriodKey dashboardKey, PersistedSimulation simulation);

    /**
     * Two simulation ids, both paired with the one dashboard and period key passed.
     */
    Single<List<PersistedSimulation>> swapSimulations(DashboardPeriodKey dashboardKey, String firstSimulationId,
            String secondSimulationId);
}
