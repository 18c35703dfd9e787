/*
 * Fixes the type argument List of PersistedSimulation; SimulationStore passes its b field to Gson.
 */
package app.di;

import c.d.c.x.a;

import com.velrerio.app.services.gateway.dashboard.PersistedSimulation;

import java.util.List;

public final class SimulationListType extends a<List<? extends PersistedSimulation>> {
}
