/*
 * Combines the latest filter and population hierarchy into one Pair, hierarchy first and filter
 * second; the casts throw ClassCastException if other types arrive.
 */
package app.dashboard;

import app.notification.document.PopulationHierarchy;

import io.reactivex.functions.BiFunction;

import kotlin.Pair;

public final class HierarchyFilterCombiner<T1, T2, R> implements BiFunction<T1, T2, R> {
    @Override
    public final R apply(T1 filter, T2 hierarchy) {
        PopulationHierarchy populationHierarchy = (PopulationHierarchy) hierarchy;
        HierarchyFilter hierarchyFilter = (HierarchyFilter) filter;
        return (R) (new Pair(populationHierarchy, hierarchyFilter));
    }
}
