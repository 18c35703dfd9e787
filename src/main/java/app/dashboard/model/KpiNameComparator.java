/*
 * Orders elements by their KpiModel name. Each element is cast, so one that is not a KpiModel
 * fails with ClassCastException.
 */
package app.dashboard.model;

import com.velrerio.app.viewmodels.dashboard.KpiModel;

import java.util.Comparator;

public final class KpiNameComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return c.h.a.a.f(((KpiModel) first).getName(), ((KpiModel) second).getName());
    }
}
