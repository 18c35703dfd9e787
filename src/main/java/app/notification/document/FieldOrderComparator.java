/*
 * Compares two items, each cast to PopulationFieldConfig, by passing their getOrder values to
 * c.h.a.a.f.
 */
package app.notification.document;

import java.util.Comparator;

public final class FieldOrderComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T a, T b) {
        return c.h.a.a.f(((PopulationFieldConfig) a).getOrder(), ((PopulationFieldConfig) b).getOrder());
    }
}
