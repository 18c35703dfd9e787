/*
 * Value key that pairs a dashboard id with a period id and scopes the simulation calls of
 * DashboardRepository. equals and hashCode use both fields, and a null field is allowed.
 */
package app.dashboard.simulation;

public final class DashboardPeriodKey {
    public final String dashboardId;
    public final String periodId;

    public DashboardPeriodKey(String dashboardId, String periodId) {
        this.dashboardId = dashboardId;
        this.periodId = periodId;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DashboardPeriodKey) {
                DashboardPeriodKey dashboardPeriodKey = (DashboardPeriodKey) obj;
                if (e0.n.c.g.b(this.dashboardId, dashboardPeriodKey.dashboardId) && e0.n.c.g.b(this.periodId, dashboardPeriodKey.periodId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String dashboard = this.dashboardId;
        int i = 0;
        // For ids "d" and "p", the hash is "d".hashCode() * 31 + "p".hashCode(); a null field
        // counts as 0.
        int hashCode = (dashboard != null ? dashboard.hashCode() : 0) * 31;
        String period = this.periodId;
        if (period != null) {
            i = period.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        // Renders as dashboardId@periodId, for example "12@5".
        return this.dashboardId + "@" + this.periodId;
    }
}
