/*
 * Forwards each received list, together with the queryProperty fixed at construction, to
 * refreshScenarios on the DashboardSimulations store, so one instance always refreshes for the
 * same property.
 */
package app.dashboard;

import java.util.List;

public final class ListResultConsumer<T> implements c0.b.r.e {

    public final DashboardSimulations listStore;

    public final String queryProperty;

    public ListResultConsumer(DashboardSimulations listStore, String queryProperty) {
        this.listStore = listStore;
        this.queryProperty = queryProperty;
    }

    @Override
    public void c(Object obj) {
        List it = (List) obj;
        DashboardSimulations dashboardSimulations = this.listStore;
        dashboardSimulations.refreshScenarios(it, this.queryProperty);
    }
}
