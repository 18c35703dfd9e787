/*
 * Orders PeriodEntry objects by start date, handing the second one's date to c.h.a.a.f first.
 */
package app.dashboard.model;

import java.util.Comparator;

public final class DescendingEntryComparator<T>	 implements Comparator<T> {
   @Override
   public final int compare(T a, T b) {
      return c.h.a.a.f(((PeriodEntry)b).startDate, ((PeriodEntry)a).startDate);
   }
}
