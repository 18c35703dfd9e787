/*
 * Predicate for removing simulations. It returns true when a simulation's id equals the stored id,
 * using null-safe equality.
 */
package app.dashboard.simulation;

import com.velrerio.app.services.gateway.dashboard.PersistedSimulation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SimulationIdMatcher extends Lambda<Boolean> implements Function1<PersistedSimulation, Boolean> {
    public final String simulationId;

    public SimulationIdMatcher(String simulationId) {
        // The 1 is the lambda's arity, matching invoke's single parameter.
        super(1);
        this.simulationId = simulationId;
    }

    @Override
    public Boolean invoke(PersistedSimulation persistedSimulation) {
        return Intrinsics.areEqual(persistedSimulation.getId(), simulationId);
    }
}
