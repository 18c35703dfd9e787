/*
 * Binds one SimulationBarView to a KPI's slider index. It resets the bar's listeners, then sets
 * colors, enablement and the maximum, enables each arrow according to where the index stands, and
 * wires the seek bar and both arrows to the same valueSetter. As a five-argument Kotlin function,
 * it can be passed where a Function5 is expected; invoke unboxes endOffset and delegates to bind.
 * indexProvider is read here at bind time and again on every arrow click.
 */
package app.dashboard.list;

import app.dashboard.kpi.SliderSettings;
import app.dashboard.model.KpiViewState;
import app.di.ViewUtils;

import com.velrerio.app.viewmodels.dashboard.KpiModel;
import com.velrerio.app.views.dashboard.SimulationBarView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Lambda;

public final class SimulationBarBinder extends Lambda<Unit>
        implements Function5<SimulationBarView, Function0<? extends Integer>, Function1<? super Integer, ? extends String>, Function1<? super Integer, ? extends Unit>, Integer, Unit> {
    public final KpiViewState resources;
    public final KpiModel kpiModel;
    public final SliderSettings sliderConfig;

    public SimulationBarBinder(KpiViewState resources, KpiModel kpiModel, SliderSettings sliderConfig) {
        // Arity 5 matches the five parameters of invoke.
        super(5);
        this.resources = resources;
        this.kpiModel = kpiModel;
        this.sliderConfig = sliderConfig;
    }

    public final void bind(SimulationBarView barView, Function0<? extends Integer> indexProvider,
            Function1<? super Integer, ? extends String> valueProvider,
            Function1<? super Integer, ? extends Unit> valueSetter, int endOffset) {
        barView.setBarColors(ViewUtils.getBarColors(resources));
        // Drops any seek bar and click listeners left on this view from an earlier binding before
        // the view is reconfigured.
        barView.getProgressBar().setOnSeekBarChangeListener(null);
        barView.getProgressBar().setOnClickListener(null);
        barView.getProgressBar().setEnabled(resources.isEstimationEnabled());
        // endOffset is a count, so valid indices run from 0 to endOffset - 1. With endOffset 5,
        // maxIndex is 4: index 4 disables only the right arrow, and index 0 disables only the left
        // arrow.
        int maxIndex = endOffset - 1;
        barView.setMaxAchievement(maxIndex);
        int index = ((Number) indexProvider.invoke()).intValue();
        barView.setArrowsEnabled(index > 0, index < maxIndex, ViewUtils.getSliderMode(kpiModel));
        barView.setSeekBarListener(new SeekBarListener(valueSetter));
        // Direction 1 builds the right-arrow (increase) listener; direction 0, below, builds the
        // left one.
        SimulationClickListener rightListener = new SimulationClickListener(1, this, barView, indexProvider, valueSetter);
        barView.setArrowClickListeners(new SimulationClickListener(0, this, barView, indexProvider, valueSetter),
                rightListener, ViewUtils.getSliderMode(kpiModel));
    }

    @Override
    public Unit invoke(SimulationBarView barView, Function0<? extends Integer> indexProvider,
            Function1<? super Integer, ? extends String> valueProvider,
            Function1<? super Integer, ? extends Unit> valueSetter, Integer endOffset) {
        bind(barView, indexProvider, valueProvider, valueSetter, endOffset.intValue());
        return Unit.INSTANCE;
    }
}
