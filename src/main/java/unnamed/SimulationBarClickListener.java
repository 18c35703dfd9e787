/*
 * Steps a KPI simulation value down or up when an edit arrow is tapped. The step size comes from
 * SimulationBarView, based on that arrow's repeat listener and the slider settings. Each new value
 * is passed to KpiViewState.clampAndSetCurrent, and in carousel mode the value wraps past either
 * end.
 */
package unnamed;

import android.view.View;

import app.dashboard.model.KpiViewState;
import app.dashboard.kpi.SliderSettings;

import com.velrerio.app.views.dashboard.SimulationBarView;

import java.util.Objects;

public final class SimulationBarClickListener implements View.OnClickListener {
    // 0 steps the value down, 1 steps it up
    public final int type;
    public final Object barView;
    public final Object settings;
    public final Object state;

    public SimulationBarClickListener(int type, Object barView, Object settings, Object state) {
        this.type = type;
        this.barView = barView;
        this.settings = settings;
        this.state = state;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        if (i == 0) {
            SimulationBarView simulationBarView = (SimulationBarView) this.barView;
            SliderSettings sliderSettings = (SliderSettings) this.settings;
            Objects.requireNonNull(simulationBarView);
            e0.n.c.g.f(sliderSettings, "sliderConfig");
            double step = simulationBarView.getAcceleratedStep(simulationBarView.getLeftRepeatListener(), sliderSettings);
            double currentValue = ((KpiViewState) this.state).getCurrentValue() - step;
            // Outside carousel mode the value stops at 0, e.g. current 0.3 with step 1 gives -0.7,
            // which is stored as 0.
            double max = Math.max(currentValue, 0.0d);
            // The -0.1 margin keeps small undershoots from wrapping: current 0.05 with step 0.1
            // gives -0.05 and stores 0, while current 0 with step 1 gives -1 and wraps to
            // maxValue.
            if (((SliderSettings) this.settings).carouselMode && currentValue < -0.1d) {
                ((KpiViewState) this.state).clampAndSetCurrent(((SliderSettings) this.settings).maxValue);
            } else {
                ((KpiViewState) this.state).clampAndSetCurrent(max);
            }
        } else if (i == 1) {
            SimulationBarView simulationBarView2 = (SimulationBarView) this.barView;
            SliderSettings sliderSettings2 = (SliderSettings) this.settings;
            Objects.requireNonNull(simulationBarView2);
            e0.n.c.g.f(sliderSettings2, "sliderConfig");
            double step2 = simulationBarView2.getAcceleratedStep(simulationBarView2.getRightRepeatListener(), sliderSettings2);
            double previousValue = ((KpiViewState) this.state).getCurrentValue();
            double currentValue2 = step2 + previousValue;
            // This upper bound comes from the graph builder's slider settings on the state, not
            // from the settings field used in the carousel checks.
            double min = Math.min(currentValue2, ((KpiViewState) this.state).getGraphBuilder().getSliderSettings().maxValue);
            // in carousel mode stepping past the maximum wraps around to zero
            if (((SliderSettings) this.settings).carouselMode && ((KpiViewState) this.state).getCurrentValue() + 0.1d > ((SliderSettings) this.settings).maxValue && currentValue2 > ((SliderSettings) this.settings).maxValue) {
                min = 0.0d;
            }
            // Outside carousel mode, a step that crosses 100 from below stops at exactly 100
            // first, e.g. previous 95 with step 10 gives 105 and stores 100; the next tap starts
            // from 100.
            if (((SliderSettings) this.settings).carouselMode) {
                ((KpiViewState) this.state).clampAndSetCurrent(min);
            } else if (min >= 100.0d && previousValue < 100.0d) {
                ((KpiViewState) this.state).clampAndSetCurrent(100.0d);
            } else {
                ((KpiViewState) this.state).clampAndSetCurrent(min);
            }
        } else {
            throw null;
        }
    }
}
