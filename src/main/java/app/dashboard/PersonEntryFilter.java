/*
 * Consumer for one loaded page of population entries. It keeps only the entries whose type is 14,
 * then publishes a PageLoaded action to the view model's populationEntries with those persons, the
 * filter's current page and a full-page flag.
 */
package app.dashboard;

import app.di.ViewUtils;
import app.notification.document.PopulationEntry;
import app.notification.document.PopulationEntryListPart;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;

public final class PersonEntryFilter<T> implements Consumer {
   public final PeopleViewModel owner;
   public final HierarchyFilter eventSink;

   public PersonEntryFilter(PeopleViewModel owner, HierarchyFilter eventSink) {
      this.owner = owner;
      this.eventSink = eventSink;
   }

   @Override
   public void accept(Object o) {
      PopulationEntryListPart part = (PopulationEntryListPart) o;
      Iterable entries = part.entries;
      ArrayList persons = new ArrayList<>();
      Iterator iterator = entries.iterator();

      while (iterator.hasNext()) {
         Object next = iterator.next();
         PopulationEntry entry = (PopulationEntry) next;
         // entries of type 14 are persons
         if (entry.type == 14) {
            persons.add(next);
         }
      }

      // The flag counts every entry of the page, not just persons. So 100 or 200 entries give
      // true, and 0 or 37 give false, however many of them are type 14.
      boolean fullPage = !part.entries.isEmpty() && part.entries.size() % 100 == 0;
      ViewUtils.publishTo(this.owner.populationEntries, new ListModelState.ListAction.PageLoaded(persons, this.eventSink.page, fullPage));
   }
}
