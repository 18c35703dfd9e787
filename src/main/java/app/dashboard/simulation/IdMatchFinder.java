package app.dashboard.simulation;

import io.reactivex.functions.Function;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

public final class IdMatchFinder<T, R> implements Function {
    public final SimulationDataSource.DashboardQuery owner;

    @Override
    public Object apply(Object o) {
        List<DashboardData> dashboards = (List<DashboardData>) o;
        for (DashboardData dashboard : dashboards) {
            if (Objects.equals(dashboard.getProfile().getId(), owner.id)) {
                return dashboard;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    public IdMatchFinder(SimulationDataSource.DashboardQuery owner) {
        this.owner = owner;
    }
}
