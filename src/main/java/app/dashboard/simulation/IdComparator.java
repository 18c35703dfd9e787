/*
 * Comparator that orders EnumerationKpiEntry items by id through c.h.a.a.f; any other element type
 * fails the cast with ClassCastException.
 */
package app.dashboard.simulation;

import app.dashboard.model.EnumerationKpiEntry;

public final class IdComparator<T> implements java.util.Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        return c.h.a.a.f(((EnumerationKpiEntry) t).id, ((EnumerationKpiEntry) t2).id);
    }
}
