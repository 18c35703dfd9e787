/*
 * Orders elements by their KpiKicker sortOrder; elements of another type throw ClassCastException.
 */
package app.dashboard.simulation;

import app.modifier.steps.KpiKicker;

import java.util.Comparator;

public final class KickerOrderComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return c.h.a.a.f(((KpiKicker) t).sortOrder, ((KpiKicker) t2).sortOrder);
    }
}
