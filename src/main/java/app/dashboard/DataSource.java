package app.dashboard;

import app.dashboard.simulation.DashboardPeriodKey;

public interface DataSource {
    DashboardPeriodKey getDataSource();

    // The dashboard and period that simulations are saved under now.
    default DashboardPeriodKey currentKey() {
        return getDataSource();
    }
}
