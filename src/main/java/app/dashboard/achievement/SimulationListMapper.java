/*
 * Stateless mapping from a SimulationModel to its simulations list, shared through a single
 * INSTANCE.
 */
package app.dashboard.achievement;

import app.dashboard.model.SimulationModel;

public final class SimulationListMapper<T, R> implements c0.b.r.h {
    public static final SimulationListMapper INSTANCE = new SimulationListMapper<>();

    @Override
    public Object a(Object obj) {
        SimulationModel it = (SimulationModel) obj;
        return it.simulations;
    }
}
