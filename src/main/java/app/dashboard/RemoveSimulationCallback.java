/*
 * Consumer run when the list of simulations arrives after a removal. It refreshes the scenarios
 * with that list, selecting DEFAULT_SIMULATION, then resets the builder's states.
 */
package app.dashboard;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class RemoveSimulationCallback<T> implements Consumer {
   public final DashboardSimulations presenter;

   public RemoveSimulationCallback(DashboardSimulations presenter) {
      this.presenter = presenter;
   }

   @Override
   public void accept(Object o) {
      List simulations = (List) o;
      this.presenter.refreshScenarios(simulations, "DEFAULT_SIMULATION");
      this.presenter.simulationBuilder.resetStates();
   }
}
