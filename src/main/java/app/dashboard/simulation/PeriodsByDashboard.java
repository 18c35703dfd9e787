/*
 * Picks the periods of the first dashboard whose profile id equals the requested id.
 */
package app.dashboard.simulation;

import app.dashboard.model.PeriodModel;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.NoSuchElementException;

public final class PeriodsByDashboard<T, R> implements Function<List<DashboardData>, List<PeriodModel>> {
    public final String dashboardId;

    public PeriodsByDashboard(String dashboardId) {
        this.dashboardId = dashboardId;
    }

    @Override
    public List<PeriodModel> apply(List<DashboardData> it) {
        for (DashboardData dashboard : it) {
            if (Intrinsics.areEqual(dashboard.getProfile().getId(), dashboardId)) {
                return (List<PeriodModel>) dashboard.periods.getValue();
            }
        }
        // Thrown when no dashboard matches. Inside an Rx map this ends the stream with an error
        // instead of emitting an empty list.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
