/*
 * Serves dashboard data from in-memory demo sources and keeps saved simulations in a map, one list
 * per dashboard period. Each load method wraps an ObservableOnSubscribe source, delays its
 * emission by delayMillis and subscribes on the IO scheduler, so callers get results
 * asynchronously and a little late. Each simulation change copies the stored list for the key,
 * edits the copy and puts it back. It then answers through getPersistedSimulations, so each result
 * is the list just written.
 */
package app.dashboard.simulation;

import com.velrerio.app.services.gateway.dashboard.PersistedSimulation;
import com.velrerio.app.viewmodels.dashboard.DashboardProfile;

import app.dashboard.model.DashboardData;
import app.dashboard.model.PeriodModel;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Repository for simulation of dashboard display.
 */
public final class DashboardSimulationRepository implements com.mobile.app.services.gateway.dashboard.DashboardRepository {
    /**
     * Simulation lists keyed by DashboardPeriodKey.toString(). A key that was never written reads
     * as an empty list, and each mutating method replaces the stored value with a fresh ArrayList
     * instead of editing it.
     */
    public final Map<String, List<PersistedSimulation>> simulationsByDashboard = new LinkedHashMap<>();
    /**
     * Artificial latency in milliseconds for each Observable-based load; the Single-based
     * simulation methods do not use it.
     */
    public final long delayMillis = 100;

    @Override
    public Observable<DashboardData> loadDashboardDetails(String dashboardId, String parentPeriodId, String periodId) {
        Intrinsics.checkNotNullParameter(dashboardId, "dashboardId");
        Intrinsics.checkNotNullParameter(parentPeriodId, "parentPeriodId");
        Intrinsics.checkNotNullParameter(periodId, "periodId");
        // KpiSource builds the data when subscribed, so each subscription rebuilds it; the result
        // then waits delayMillis before it reaches the subscriber.
        return Observable.create(new KpiSource<>(dashboardId, periodId)).delay(delayMillis, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<List<DashboardProfile>> getDashboardProfiles() {
        return Observable.create(ProfilesSource.INSTANCE).delay(delayMillis, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<List<PersistedSimulation>> getPersistedSimulations(DashboardPeriodKey dashboardKey) {
        Intrinsics.checkNotNullParameter(dashboardKey, "dashboardKey");
        // Single.just reads the map when this method runs, not at subscription, so a subscriber
        // sees the list as it was at call time.
        return Single.just(simulationsByDashboard.getOrDefault(dashboardKey.toString(), CollectionsKt.emptyList()));
    }

    @Override
    public Observable<List<PeriodModel>> getPeriodTypes(String dashboardId) {
        Intrinsics.checkNotNullParameter(dashboardId, "dashboardId");
        return Observable.create(KpiListSource.INSTANCE).delay(delayMillis, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<List<PersistedSimulation>> removeSimulation(DashboardPeriodKey dashboardKey, String simulationId) {
        Intrinsics.checkNotNullParameter(dashboardKey, "dashboardKey");
        Intrinsics.checkNotNullParameter(simulationId, "simulationId");

        final String key = dashboardKey.toString();
        final List<PersistedSimulation> persistedSimulations = new ArrayList<>(simulationsByDashboard.getOrDefault(key, CollectionsKt.emptyList()));
        // Drops every entry whose id equals simulationId. If none matches, the copy is unchanged
        // but is still stored under the key.
        CollectionsKt.removeAll(persistedSimulations, new IdMatchPredicate(simulationId));
        simulationsByDashboard.put(key, persistedSimulations);

        return getPersistedSimulations(dashboardKey);
    }

    @Override
    public Single<List<PersistedSimulation>> saveSimulation(DashboardPeriodKey dashboardKey, PersistedSimulation simulation) {
        Intrinsics.checkNotNullParameter(dashboardKey, "dashboardKey");
        Intrinsics.checkNotNullParameter(simulation, "simulation");

        final String key = dashboardKey.toString();
        final List<PersistedSimulation> persistedSimulations = new ArrayList<>(simulationsByDashboard.getOrDefault(key, CollectionsKt.emptyList()));
        // Linear search for the first entry with the same id. When a match is found, index stops
        // at its position; when nothing matches, index ends at the list size.
        var simIter = persistedSimulations.iterator();
        var index = 0;
        boolean alreadyPresent = false;
        while (simIter.hasNext()) {
            PersistedSimulation item = simIter.next();
            if (Intrinsics.areEqual(item.getId(), simulation.getId())) {
                alreadyPresent = true;
                break;
            }
            index++;
        }
        // An existing simulation is replaced in place so it keeps its position; otherwise it is
        // appended. For example, ids [a, b, c] saved with b give index 1, and b is overwritten
        // there.
        if (!alreadyPresent) {
            persistedSimulations.add(simulation);
        } else {
            persistedSimulations.set(index, simulation);
        }

        simulationsByDashboard.put(key, persistedSimulations);

        return getPersistedSimulations(dashboardKey);
    }

    @Override
    public Single<List<PersistedSimulation>> addSimulation(DashboardPeriodKey dashboardKey, PersistedSimulation simulation) {
        Intrinsics.checkNotNullParameter(dashboardKey, "dashboardKey");
        Intrinsics.checkNotNullParameter(simulation, "simulation");

        final String key = dashboardKey.toString();
        final List<PersistedSimulation> persistedSimulations = new ArrayList<>(simulationsByDashboard.getOrDefault(key, CollectionsKt.emptyList()));
        persistedSimulations.add(simulation);

        // The stored list for a key is capped at five entries.
        final int capacity = 5;

        // Evicts the oldest entries from the front until the cap holds. With five stored, adding a
        // sixth gives size six, index 0 is removed, and the newest five remain. Unlike
        // saveSimulation, no id check is made here, so the same id can appear twice.
        while (persistedSimulations.size() > capacity) {
            persistedSimulations.remove(0);
        }
        simulationsByDashboard.put(key, persistedSimulations);

        return getPersistedSimulations(dashboardKey);
    }

    @Override
    public Single<List<PersistedSimulation>> swapSimulations(DashboardPeriodKey dashboardKey, String firstSimulationId, String secondSimulationId) {
        Intrinsics.checkNotNullParameter(dashboardKey, "dashboardKey");
        Intrinsics.checkNotNullParameter(firstSimulationId, "firstSimulationId");
        Intrinsics.checkNotNullParameter(secondSimulationId, "secondSimulationId");

        final String key = dashboardKey.toString();
        final List<PersistedSimulation> persistedSimulations = new ArrayList<>(simulationsByDashboard.getOrDefault(key, CollectionsKt.emptyList()));

        // -1 marks an id that was not found; each of the two searches stops at its first match.
        int firstPosition = -1;
        int secondPosition = -1;
        var simIter = persistedSimulations.iterator();
        var index = 0;
        while (simIter.hasNext()) {
            PersistedSimulation item = simIter.next();
            if (Intrinsics.areEqual(item.getId(), firstSimulationId)) {
                firstPosition = index;
                break;
            }
            index++;
        }

        var newSimIter = persistedSimulations.iterator();
        index = 0;
        while (newSimIter.hasNext()) {
            PersistedSimulation item = newSimIter.next();
            if (Intrinsics.areEqual(item.getId(), secondSimulationId)) {
                secondPosition = index;
                break;
            }
            index++;
        }

        // Swaps only when both ids are present; when both ids are the same, the swap leaves the
        // list unchanged. The copy is stored back either way, so a key that had no list ends up
        // holding an empty one.
        if (firstPosition != -1 && secondPosition != -1) {
            Collections.swap(persistedSimulations, firstPosition, secondPosition);
        }
        simulationsByDashboard.put(key, persistedSimulations);

        return getPersistedSimulations(dashboardKey);
    }
}
