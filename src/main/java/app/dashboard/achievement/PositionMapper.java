/*
 * Stateless mapping from a SimulationModel to its boxed selected index, shared through a single
 * INSTANCE.
 */
package app.dashboard.achievement;

import app.dashboard.model.SimulationModel;

public final class PositionMapper<T, R> implements c0.b.r.h {
    public static final PositionMapper INSTANCE = new PositionMapper<>();

    @Override
    public Object a(Object obj) {
        SimulationModel it = (SimulationModel) obj;
        return Integer.valueOf(it.selectedIndex());
    }
}
