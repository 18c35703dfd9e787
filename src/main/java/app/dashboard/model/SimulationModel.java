/*
 * Holds the displayed simulation list, the current simulation, the id of the selected one and
 * whether the scenario is unsaved. selectedIndex maps the stored id to a list position, and
 * toString, equals and hashCode each cover all four fields.
 */
package app.dashboard.model;

import app.dashboard.DisplayedSimulation;

import java.util.List;
import java.util.Objects;

public final class SimulationModel {
   public final List<DisplayedSimulation> simulations;
   public final DisplayedSimulation currentSimulation;
   public final String selectedSimulationId;
   public final boolean isUnsavedScenario;

   /** Position of the selected simulation in the list, or -1. */
   public final int selectedIndex() {
      // Scans in list order and returns the first match, so duplicate ids resolve to the earliest;
      // e.g. ids [a, b, c] with b selected give 1. Objects.equals also matches a null id to a null
      // selection, and an empty list gives -1.
      int index = 0;
      for (DisplayedSimulation simulation : this.simulations) {
         if (Objects.equals(simulation.persistedSimulation.getId(), this.selectedSimulationId)) {
            return index;
         }
         ++index;
      }
      return -1;
   }

   public SimulationModel(List<DisplayedSimulation> simulations, DisplayedSimulation currentSimulation, String selectedSimulationId, boolean isUnsavedScenario) {
      this.simulations = simulations;
      this.currentSimulation = currentSimulation;
      this.selectedSimulationId = selectedSimulationId;
      this.isUnsavedScenario = isUnsavedScenario;
   }

   @Override
   public String toString() {
      return "SimulationModel(simulations=" + this.simulations + ", currentSimulation=" + this.currentSimulation
            + ", selectedSimulationId=" + this.selectedSimulationId + ", isUnsavedScenario=" + this.isUnsavedScenario + ")";
   }

   @Override
   public int hashCode() {
      int result = this.simulations != null?this.simulations.hashCode():0;
      result = result * 31 + (this.currentSimulation != null?this.currentSimulation.hashCode():0);
      result = result * 31 + (this.selectedSimulationId != null?this.selectedSimulationId.hashCode():0);
      // The boolean adds 1 or 0 after three rounds of *31 over the other fields.
      result = result * 31 + (this.isUnsavedScenario ? 1 : 0);
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof SimulationModel) {
            SimulationModel model = (SimulationModel)other;
            // The lists and the current simulation are compared with their own equals via
            // Objects.equals, which treats two nulls as equal.
            if(Objects.equals(this.simulations, model.simulations) && Objects.equals(this.currentSimulation, model.currentSimulation) && Objects.equals(this.selectedSimulationId, model.selectedSimulationId) && this.isUnsavedScenario == model.isUnsavedScenario) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
