/*
 * Resolves one entry id to a Maybe of its PopulationEntry from a given PopulationEntryIndex. A
 * cached entry is returned at once. Otherwise the node is fetched from the gateway for the current
 * hierarchy's tree, stored in the grid by EntryResultStorer, and only the first result is kept.
 */
package app.dashboard;

import app.notification.document.PopulationDataSource;
import app.notification.document.PopulationEntry;
import app.notification.document.PopulationEntryIndex;
import app.notification.document.PopulationHierarchy;

import io.reactivex.Maybe;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.maybe.MaybeJust;

public final class GridEntryMapper<T, R> implements Function {
   public final int entryId;
   public final PeopleViewModel owner;

   public GridEntryMapper(PeopleViewModel owner, int entryId) {
      this.owner = owner;
      this.entryId = entryId;
   }

   @Override
   public Object apply(Object o) {
      PopulationEntryIndex grid = (PopulationEntryIndex) o;
      PopulationEntry entry = grid.entriesById.get(this.entryId);
      Maybe result;
      if (entry != null) {
         result = new MaybeJust<>(entry);
      } else {
         // not cached yet: fetch the node and store it in the grid
         PopulationDataSource gatewayService = this.owner.gatewayService;
         // Expects hierarchy to hold a PopulationHierarchy, whose idTree selects the tree the node
         // is fetched from.
         Object hierarchy = this.owner.hierarchy.getValue();
         // The fetch is wrapped by addProgress before mapping, and firstElement turns the stream
         // into a Maybe of the first stored entry.
         result = this.owner.addProgress(c0.b.f.from(gatewayService.fetchNode(((PopulationHierarchy) hierarchy).idTree, this.entryId))).map(new EntryResultStorer<>(this)).firstElement();
      }

      return result;
   }
}
