/*
 * Handles a tap on one arrow of a SimulationBarView. It shifts the current index by a step count
 * and passes the result to valueSetter. The step count comes from the bar view for that arrow's
 * repeat listener and the binder's sliderConfig, so it can be more than 1. Every collaborator is
 * held as Object and cast on each click, so each must be of the type that SimulationBarBinder.bind
 * supplies.
 */
package app.dashboard.list;

import android.view.View;

import app.dashboard.kpi.SliderSettings;

import com.velrerio.app.views.dashboard.SimulationBarView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// direction: 0 = left arrow (decrease), 1 = right arrow (increase)
public final class SimulationClickListener implements View.OnClickListener {
    public final int direction;
    public final Object binder;
    public final Object barView;
    public final Object indexProvider;
    public final Object valueSetter;

    @Override
    public final void onClick(View v) {
        switch (direction) {
            case 0: {
                SimulationBarView view = (SimulationBarView) barView;
                SliderSettings sliderConfig = ((SimulationBarBinder) binder).sliderConfig;
                int steps = (int) view.getStepCount(view.getLeftRepeatListener(), sliderConfig);
                // The value is not clamped here: index 1 minus 3 steps passes -2 to valueSetter.
                int value = ((Number) ((Function0) indexProvider).invoke()).intValue() - steps;
                ((Function1) valueSetter).invoke(value);
                return;
            }
            case 1: {
                SimulationBarView view = (SimulationBarView) barView;
                SliderSettings sliderConfig = ((SimulationBarBinder) binder).sliderConfig;
                int steps = (int) view.getStepCount(view.getRightRepeatListener(), sliderConfig);
                // The index is read fresh on each click, so repeated taps build on the latest
                // value rather than the one at bind time.
                int value = ((Number) ((Function0) indexProvider).invoke()).intValue() + steps;
                ((Function1) valueSetter).invoke(value);
                return;
            }
            default:
                throw null;
        }
    }

    public SimulationClickListener(int direction, Object binder, Object barView, Object indexProvider,
            Object valueSetter) {
        this.direction = direction;
        this.binder = binder;
        this.barView = barView;
        this.indexProvider = indexProvider;
        this.valueSetter = valueSetter;
    }
}
