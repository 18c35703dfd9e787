/*
 * Consumer run when the list of simulations arrives after a simulation is added. It refreshes the
 * presenter's scenarios with that list, selecting the added simulation's id.
 */
package app.dashboard;

import com.velrerio.app.services.gateway.dashboard.PersistedSimulation;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class AddSimulationCallback<T> implements Consumer {
   public final PersistedSimulation simulation;
   public final DashboardSimulations presenter;

   @Override
   public void accept(Object o) {
      List simulations = (List) o;
      // The builder states are reset before refreshing here, while RemoveSimulationCallback resets
      // them after refreshing.
      this.presenter.simulationBuilder.resetStates();
      this.presenter.refreshScenarios(simulations, this.simulation.getId());
   }

   public AddSimulationCallback(DashboardSimulations presenter, PersistedSimulation simulation) {
      this.presenter = presenter;
      this.simulation = simulation;
   }
}
