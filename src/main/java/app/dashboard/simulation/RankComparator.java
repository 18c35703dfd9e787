/*
 * Comparator that orders KpiKicker items by groupSortOrder through c.h.a.a.f; elements of any
 * other type fail the cast with ClassCastException.
 */
package app.dashboard.simulation;

import app.modifier.steps.KpiKicker;

public final class RankComparator<T> implements java.util.Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        return c.h.a.a.f(((KpiKicker) t).groupSortOrder, ((KpiKicker) t2).groupSortOrder);
    }
}
