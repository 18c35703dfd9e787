package app.dashboard;

import io.reactivex.functions.Consumer;

import java.util.List;

// Takes the saved simulations after one of them was changed (renamed) and shows them again, with
// the changed one still selected.
public final class UpdateSimulationCallback implements Consumer {
   public final DashboardSimulations presenter;
   public final String simulationId;

   public UpdateSimulationCallback(DashboardSimulations presenter, String simulationId) {
      this.presenter = presenter;
      this.simulationId = simulationId;
   }

   @Override
   public void accept(Object o) {
      List simulations = (List) o;
      this.presenter.refreshScenarios(simulations, this.simulationId);
   }
}
