package app.dashboard.list;

import app.dashboard.model.KpiViewState;

import e0.j;

/**
 * Moving a KPI's slider by hand simulates that achievement (percent) for the KPI; changes that the
 * code makes to the slider are not simulations.
 */
public final class SimulationSeekBarListener implements e0.n.b.p<Integer, Boolean, j> {
    public final KpiViewState simulationModel;

    public SimulationSeekBarListener(KpiViewState simulationModel) {
        this.simulationModel = simulationModel;
    }

    @Override
    public j a(Integer progress, Boolean fromUser) {
        if (fromUser) {
            simulationModel.setOverride(progress.doubleValue());
        }
        // The listener's result is not read; e0.j (the renamed Unit) has no instance to return.
        return null;
    }
}
