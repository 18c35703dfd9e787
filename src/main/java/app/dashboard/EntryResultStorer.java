/*
 * Map step that writes a fetched PopulationEntry into the index held in the view model's grid and
 * passes the entry on unchanged.
 */
package app.dashboard;

import app.notification.document.PopulationEntry;
import app.notification.document.PopulationEntryIndex;

import io.reactivex.functions.Function;

public final class EntryResultStorer<T, R> implements Function {
   public final GridEntryMapper owner;

   public EntryResultStorer(GridEntryMapper owner) {
      this.owner = owner;
   }

   @Override
   public Object apply(Object o) {
      PopulationEntry entryResult = (PopulationEntry) o;
      PopulationEntryIndex index = this.owner.owner.grid.getValue();
      // With no index loaded yet, the entry is not cached but is still returned downstream.
      if (index != null) {
         index.entriesById.put(entryResult.id, entryResult);
         // Pushes the same mutated index object back into grid.
         this.owner.owner.grid.accept(index);
      }

      return entryResult;
   }
}
