/*
 * Builds a dashboard's data from string rows for payee 1001 and checks the period types it
 * derives: Year and Quarter, each listing its periods newest first. The default type comes from
 * the rows. Each type's default period is the current one, or else the one that ends last.
 */
package app.dashboard.simulation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.dashboard.model.PeriodEntry;
import app.dashboard.model.PeriodModel;
import app.di.ViewUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** A dashboard's rows give its period types and periods; the default period is the current one, else the latest. */
public class DashboardPeriodsTest {
    /**
     * Every row belongs to the same dashboard and owner and names period type 1 as the default;
     * only the payee, type and period columns vary.
     */
    private static Map<String, String> row(String payee, String type, String typeName, String period, String name, String current, String start, String end) {
        Map<String, String> row = new LinkedHashMap<>();
        row.put("id_dashboard", "10");
        row.put("name_dashboard", "My sales");
        row.put("id_dashboard_type", "-1");
        row.put("id_owner", "1001");
        row.put("id_payee", payee);
        row.put("id_period", period);
        row.put("name_period", name);
        row.put("is_current", current);
        row.put("period_start_date", start);
        row.put("period_end_date", end);
        row.put("id_period_type", type);
        row.put("name_period_type", typeName);
        row.put("id_default_period_type", "1");
        return row;
    }

    @Test
    public void periodsAreGroupedByTypeNewestFirstAndTheDefaultIsCurrentElseLatest() {
        List<Map<String, String>> rows = new ArrayList<>();
        rows.add(row("1001", "1", "Quarter", "201", "Q3 2026", "0", "2026-07-01", "2026-09-30"));
        rows.add(row("1001", "1", "Quarter", "202", "Q4 2026", "1", "2026-10-01", "2026-12-31"));
        // Repeats period 202 for another payee; the quarter still ends up with two entries, so
        // this row adds none.
        rows.add(row("1002", "1", "Quarter", "202", "Q4 2026", "1", "2026-10-01", "2026-12-31"));
        rows.add(row("1001", "2", "Year", "300", "2025", "0", "2025-01-01", "2025-12-31"));
        rows.add(row("1001", "2", "Year", "301", "2026", "0", "2026-01-01", "2026-12-31"));
        List<PeriodModel> periods = (List<PeriodModel>) new DashboardData(ViewUtils.toRecordRows(rows), 1001).periods.getValue();

        assertEquals(2, periods.size());
        // Year comes first even though the quarter rows are listed first.
        PeriodModel year = periods.get(0);
        PeriodModel quarter = periods.get(1);
        assertEquals("Year", year.peiodName);
        assertFalse(year.isDefault);
        // The quarter's type id is 1, the id_default_period_type that every row carries.
        assertTrue(quarter.isDefault);
        assertEquals(2, quarter.entries.size());
        assertEquals("202", quarter.entries.get(0).id);
        assertEquals("201", quarter.entries.get(1).id);

        PeriodEntry quarterDefault = quarter.defaultEntry();
        // 202 is the only quarter marked current, and its parentId is its type's id.
        assertEquals("202", quarterDefault.id);
        assertEquals("1", quarterDefault.parentId);
        // No current year: the one that ends last.
        assertEquals("301", year.defaultEntry().id);
    }
}
