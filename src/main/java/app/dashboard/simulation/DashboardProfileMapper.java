/*
 * Maps each loaded dashboard to its profile and returns the profiles sorted by two comparator
 * passes.
 */
package app.dashboard.simulation;

import app.util.collections.NumericParser;

import com.velrerio.app.viewmodels.dashboard.DashboardProfile;

import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;

import unnamed.DashboardProfileComparator;

import java.util.ArrayList;
import java.util.List;

public final class DashboardProfileMapper<T, R> implements Function<List<DashboardData>, List<DashboardProfile>> {
    /**
     * Shared instance that getDashboardProfiles passes to map, so no new mapper is built per call.
     */
    public static final DashboardProfileMapper INSTANCE = new DashboardProfileMapper<>();

    @Override
    public List<DashboardProfile> apply(List<DashboardData> it) {
        // The list is pre-sized from the input's size, with 10 as the fallback, because exactly
        // one profile is added per dashboard.
        ArrayList<DashboardProfile> collection = new ArrayList<>(NumericParser.collectionSizeOrDefault(it, 10));
        for (DashboardData dashboard : it) {
            collection.add(dashboard.getProfile());
        }
        // Kotlin's sortedWith is a stable sort, so the second pass sets the main order, and the
        // order from the first pass breaks ties among profiles the second comparator treats as
        // equal.
        return CollectionsKt.sortedWith(CollectionsKt.sortedWith(collection, new DashboardProfileComparator<>(0)), new DashboardProfileComparator<>(1));
    }
}
