/*
 * A Kotlin Function1 predicate that reports whether a PersistedSimulation's id equals the id given
 * at construction; removeSimulation passes it to CollectionsKt.removeAll.
 */
package app.dashboard.simulation;

import com.velrerio.app.services.gateway.dashboard.PersistedSimulation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IdMatchPredicate extends Lambda<Boolean> implements Function1<PersistedSimulation, Boolean> {
    public IdMatchPredicate(String simulationId) {
        // Arity 1 for the Kotlin Lambda base class.
        super(1);
        this.simulationId = simulationId;
    }

    public Boolean invoke(PersistedSimulation it) {
        Intrinsics.checkNotNullParameter(it, "it");

        // Intrinsics.areEqual counts two null ids as equal.
        return Intrinsics.areEqual(it.getId(), simulationId);
    }

    public final String simulationId;
}
