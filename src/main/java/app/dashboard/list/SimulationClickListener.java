/*
 * Handles a tap on one arrow of a SimulationBarView. It shifts the current index by a step count
 * and passes the result to valueSetter. The step count comes from the bar view for that arrow's
 * repeat listener and the binder's sliderConfig, so it can be more than 1. Every collaborator is
 * held as Object and cast on each click, so each must be of the type that SimulationBarBinder.bind
 * supplies.
 */
package app.dashboard.list;

import android.view.View;

import app.dashboard.DashboardSimulations;
import app.dashboard.achievement.SimulationActionListener;
import app.dashboard.kpi.SliderSettings;
import app.simulation.details.SimulationTag;
import com.velrerio.app.services.gateway.dashboard.PersistedSimulation;

import com.velrerio.app.views.dashboard.SimulationBarView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/*
 * Second form (direction 2): click handler for a simulation tag's icon. It looks up the simulation
 * by the tag's id and passes it to the compare fragment's simulationListener. It does nothing when
 * the id matches no simulation or when the fragment has no listener set. The fragment is reached
 * through the binder (a CompareSimulationBinder2) that created this handler.
 */
// direction: 0 = left arrow (decrease), 1 = right arrow (increase), 2 = simulation tag icon
public final class SimulationClickListener implements View.OnClickListener {
    public final int direction;
    public final Object binder;
    public final Object barView;
    public final Object indexProvider;
    public final Object valueSetter;
    public final DashboardSimulations simulations;
    public final SimulationTag tag;

    @Override
    public final void onClick(View v) {
        switch (direction) {
            case 0: {
                SimulationBarView view = (SimulationBarView) barView;
                SliderSettings sliderConfig = ((SimulationBarBinder) binder).sliderConfig;
                int steps = (int) view.getAcceleratedStep(view.getLeftRepeatListener(), sliderConfig);
                // The value is not clamped here: index 1 minus 3 steps passes -2 to valueSetter.
                int value = ((Number) ((Function0) indexProvider).invoke()).intValue() - steps;
                ((Function1) valueSetter).invoke(value);
                return;
            }
            case 1: {
                SimulationBarView view = (SimulationBarView) barView;
                SliderSettings sliderConfig = ((SimulationBarBinder) binder).sliderConfig;
                int steps = (int) view.getAcceleratedStep(view.getRightRepeatListener(), sliderConfig);
                // The index is read fresh on each click, so repeated taps build on the latest
                // value rather than the one at bind time.
                int value = ((Number) ((Function0) indexProvider).invoke()).intValue() + steps;
                ((Function1) valueSetter).invoke(value);
                return;
            }
            case 2: {
                PersistedSimulation simulation = this.simulations.findSimulation(this.tag.id);
                if (simulation != null) {
                    // The listener is read at click time, not at bind time, so it can be set after the rows
                    // are bound.
                    SimulationActionListener listener = ((CompareSimulationBinder2) this.binder).fragment.simulationListener;
                    if (listener != null) {
                        listener.onSimulationSelected(simulation);
                    }
                }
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
        this.simulations = null;
        this.tag = null;
    }

    public SimulationClickListener(CompareSimulationBinder2 binder, DashboardSimulations simulations, SimulationTag tag) {
        this.direction = 2;
        this.binder = binder;
        this.barView = null;
        this.indexProvider = null;
        this.valueSetter = null;
        this.simulations = simulations;
        this.tag = tag;
    }
}
