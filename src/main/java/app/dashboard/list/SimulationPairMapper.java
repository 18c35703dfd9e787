/*
 * Mapping function that pairs the item list given at construction with each incoming
 * SimulationModel, returning a new e0.e built from (items, simulation); every call reuses the same
 * list reference.
 */
package app.dashboard.list;

import app.dashboard.model.SimulationModel;

import e0.n.c.g;

import java.util.List;

public final class SimulationPairMapper<T, R> implements c0.b.r.h {
    public final List items;

    public SimulationPairMapper(List list) {
        this.items = list;
    }

    @Override
    public final Object a(Object obj) {
        SimulationModel simulationModel = (SimulationModel) obj;
        g.f(simulationModel, "simulations");
        return new e0.e<>(this.items, simulationModel);
    }
}
