/*
 * Picks from a list of DashboardData the first entry whose profile id equals the owner loader's
 * dashboardId, compared with Objects.equals. An empty list or no match throws
 * NoSuchElementException.
 */
package app.dashboard.simulation;

import io.reactivex.functions.Function;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

public final class IdMatchFinder<T, R> implements Function {
    public final DashboardRepository2.DashboardLoader owner;

    @Override
    public Object apply(Object o) {
        List<DashboardData> dashboards = (List<DashboardData>) o;
        for (DashboardData dashboard : dashboards) {
            // owner.dashboardId is read on every call, so the match uses its current value and not
            // one fixed at construction.
            if (Objects.equals(dashboard.getProfile().getId(), owner.dashboardId)) {
                return dashboard;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    public IdMatchFinder(DashboardRepository2.DashboardLoader owner) {
        this.owner = owner;
    }
}
