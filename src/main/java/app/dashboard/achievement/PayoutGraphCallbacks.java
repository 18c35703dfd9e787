/*
 * Contract for a payout graph that can be reset and given dashboard settings, a KPI simulation
 * state and a simulation colour.
 */
package app.dashboard.achievement;

import app.dashboard.model.KpiViewState;

import com.velrerio.app.views.dashboard.graphs.DashboardSettings;

public interface PayoutGraphCallbacks {
    void reset();

    void setGraphSettings(DashboardSettings graphSettings);

    void setKpiSimulation(KpiViewState kpiViewState);

    void setSimulationColor(int i);
}
