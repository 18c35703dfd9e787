package app.dashboard.achievement;

import app.dashboard.model.KpiViewState;

import com.velrerio.app.views.dashboard.graphs.GraphSettings;

public interface PayoutGraphCallbacks {
    void reset();

    void setGraphSettings(GraphSettings graphSettings);

    void setKpiSimulation(KpiViewState kpiViewState);

    void setSimulationColor(int i);
}
