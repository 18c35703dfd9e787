/*
 * Orders PerformanceStep values by passing the from fields of both steps to c.h.a.a.f. Both
 * arguments must be PerformanceStep instances, or the cast throws ClassCastException.
 */
package app.dashboard.simulation;

import app.dashboard.achievement.PerformanceStep;

import java.util.Comparator;

public final class NameComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        return c.h.a.a.f(((PerformanceStep) a).from, ((PerformanceStep) b).from);
    }
}
