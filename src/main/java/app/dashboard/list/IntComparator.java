/*
 * Orders boxed numbers by their int values through c.h.a.a.f; an item that is not a Number fails
 * the cast.
 */
package app.dashboard.list;

import java.util.Comparator;

public final class IntComparator<T> implements Comparator<T> {
   @Override
   public final int compare(T first, T second) {
      return c.h.a.a.f(((Number) first).intValue(), ((Number) second).intValue());
   }
}
