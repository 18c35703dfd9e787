package app.dashboard.list;

import android.view.View;

import app.dashboard.model.KpiViewState;

import com.velrerio.app.views.dashboard.DashboardPayoutFragment;

import unnamed.SimulationBarClickListener;

/**
 * A tap on the simulation bar of an enumeration KPI (its values are steps, not a scale) moves the
 * simulation to the next value, as the bar's right arrow does; past the last value the slider's
 * carousel mode starts again from the first.
 */
public final class EnumerationValueClickListener implements View.OnClickListener {
    public final KpiViewState simulationModel;
    public final DashboardPayoutFragment fragment;

    public EnumerationValueClickListener(KpiViewState simulationModel, DashboardPayoutFragment fragment) {
        this.simulationModel = simulationModel;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View barView) {
        new SimulationBarClickListener(1, barView, simulationModel.getGraphBuilder().getSliderSettings(), simulationModel)
                .onClick(barView);
    }
}
