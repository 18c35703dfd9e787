package app.dashboard.list;

import android.view.View;

import app.dashboard.model.KpiViewState;

// The "reset" of a KPI tile: drops the simulated value, kickers and modifiers and goes back to the KPI's own data.
public final class ResetSimulationClickListener implements View.OnClickListener {
    public final KpiViewState simulationModel;

    public ResetSimulationClickListener(KpiViewState simulationModel) {
        this.simulationModel = simulationModel;
    }

    @Override
    public void onClick(View view) {
        simulationModel.refresh();
    }
}
