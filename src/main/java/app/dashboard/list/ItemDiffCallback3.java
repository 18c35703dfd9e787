/*
 * Item comparator with three hooks. d passes both items whole to e0.n.c.g.b. e requires matching
 * classes, then compares ids for the three simulation model types and falls back to d for every
 * other type. f returns an empty string for every pair.
 */
package app.dashboard.list;

import app.simulation.details.BigSimulationDetails;
import app.simulation.details.SimulationDetails;
import app.simulation.details.SimulationNameModel;

public final class ItemDiffCallback3<T extends c.c.a.a.h> extends c.c.a.a.d<T> {
   @Override
   public boolean d(T oldItem, T newItem) {
      return e0.n.c.g.b(oldItem, newItem);
   }

   @Override
   public boolean e(T oldItem, T newItem) {
      // The class test comes first, so each id branch below only sees pairs that already passed
      // it.
      if (!e0.n.c.g.b(e0.n.c.p.a(oldItem.getClass()), e0.n.c.p.a(newItem.getClass()))) {
         return false;
      } else {
         String oldId;
         String newId;
         if (oldItem instanceof SimulationNameModel && newItem instanceof SimulationNameModel) {
            oldId = ((SimulationNameModel) oldItem).id;
            newId = ((SimulationNameModel) newItem).id;
         } else if (oldItem instanceof BigSimulationDetails && newItem instanceof BigSimulationDetails) {
            oldId = ((BigSimulationDetails) oldItem).id;
            newId = ((BigSimulationDetails) newItem).id;
         } else {
            if (!(oldItem instanceof SimulationDetails) || !(newItem instanceof SimulationDetails)) {
               // Types with no id field fall back to the whole-item comparison, called with the
               // new item first.
               return this.d(newItem, oldItem);
            }

            oldId = ((SimulationDetails) oldItem).id;
            newId = ((SimulationDetails) newItem).id;
         }

         // For example, two SimulationDetails items that both have id s1 match here even when
         // their other fields differ.
         if (e0.n.c.g.b(oldId, newId)) {
            return true;
         }

         return false;
      }
   }

   @Override
   public Object f(T oldItem, T newItem) {
      return "";
   }
}
