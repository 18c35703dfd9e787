package app.dashboard.simulation;

/**
 * The columns of the dashboards grid that a dashboard's rows are read by: the dashboard's id, and
 * the payee who owns it (a dashboard is the user's own when this is the user's payee id).
 */
public enum DashboardColumn {
    DASHBOARD_ID("id_dashboard"),
    SELECTED_ID("id_owner");

    public static final Companion Companion = new Companion();

    public final String columnName;

    DashboardColumn(String columnName) {
        this.columnName = columnName;
    }

    // The holder of the enum's static members, as the Kotlin companion object of the callers' version.
    public static final class Companion {
        private Companion() {
        }
    }
}
