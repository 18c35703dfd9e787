package app.dashboard;

import app.dashboard.simulation.DashboardPeriodKey;

public interface DataSource {
    DashboardPeriodKey getDataSource();
}
