/*
 * Stateless mapper that reduces a SimulationModel to its current simulation; one shared INSTANCE
 * serves every call because it has no fields.
 */
package app.dashboard;

import app.dashboard.model.SimulationModel;

import io.reactivex.functions.Function;

public final class SelectedSimulationMapper<T, R> implements Function {
    public static final SelectedSimulationMapper INSTANCE = new SelectedSimulationMapper();

    @Override
    public Object apply(Object o) {
        SimulationModel it = (SimulationModel) o;
        return it.currentSimulation;
    }
}
