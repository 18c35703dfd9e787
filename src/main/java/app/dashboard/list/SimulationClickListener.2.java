/*
 * Click handler for a simulation tag's icon. It looks up the simulation by the tag's id and passes
 * it to the compare fragment's simulationListener. It does nothing when the id matches no
 * simulation or when the fragment has no listener set. The fragment is reached through the binder
 * that created this handler.
 */
package app.dashboard.list;

import android.view.View;

import app.dashboard.DashboardSimulations;
import app.dashboard.achievement.SimulationActionListener;
import app.simulation.details.SimulationTag;
import com.velrerio.app.services.gateway.dashboard.PersistedSimulation;

public final class SimulationClickListener implements View.OnClickListener {
   public final CompareSimulationBinder2 binder;
   public final DashboardSimulations simulations;
   public final SimulationTag tag;

   public SimulationClickListener(CompareSimulationBinder2 binder, DashboardSimulations simulations, SimulationTag tag) {
      this.binder = binder;
      this.simulations = simulations;
      this.tag = tag;
   }

   @Override
   public final void onClick(View view) {
      PersistedSimulation simulation = this.simulations.findSimulation(this.tag.id);
      if (simulation != null) {
         // The listener is read at click time, not at bind time, so it can be set after the rows
         // are bound.
         SimulationActionListener listener = this.binder.fragment.simulationListener;
         if (listener != null) {
            listener.onSimulationSelected(simulation);
         }
      }
   }
}
