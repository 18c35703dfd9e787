/*
 * Checks the team dashboard's KPI aggregation on fixed data: two members, each with KPIs 501 and
 * 502. Each team group gets one team KPI with the members' achievements averaged, unless the group
 * carries values of its own. A one-member team returns that member's KPIs unchanged. The territory
 * filter keeps only members with a KPI in the chosen territory, and only those KPIs.
 */
package app.dashboard;

import static org.junit.Assert.assertEquals;

import app.dashboard.model.KpiDefinitionModel;
import app.dashboard.model.KpiFilter;
import app.dashboard.model.MetricDefaults;
import app.dashboard.model.SortOrder;
import app.dashboard.simulation.KpiCurveContainer;
import app.modifier.steps.KickerContainer;
import app.session.Currency;

import com.velrerio.app.viewmodels.dashboard.KpiModel;
import com.velrerio.app.viewmodels.dashboard.KpiPersonalModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** The team dashboard's KPIs: one per team group, over the members' KPIs. */
public class KpiAggregatorTest {
    private static final Territory WEST = new Territory("7", "West");
    private static final Territory EAST = new Territory("8", "East");

    private static KpiModel kpi(String id, double current, double target, Territory territory, KpiDefinitionModel group) {
        return new KpiModel(id, "KPI " + id, current, target, 60.0, new Currency("USD", "$"), new Currency("USD", "$"), territory,
                Collections.emptyList(), group, 1.0, MetricDefaults.currencyMetric, null, false, true,
                new KpiCurveContainer(id, new KickerContainer(Collections.emptyList(), Collections.emptyList(), Collections.emptyList()), Collections.emptyList()),
                1, 0.0, null);
    }

    /**
     * Gives each KPI a group whose id is the KPI's own id, so the same KPI id across members falls
     * into one team group.
     */
    private static KpiModel kpi(String id, double current, double target, Territory territory) {
        return kpi(id, current, target, territory, new KpiDefinitionModel(id, id, false, current, target, target, current, 1, "KPI " + id, null));
    }

    /**
     * All of the first member's KPIs are in West, while the second member has 502 in East; the
     * territory test relies on this.
     */
    private static final List<KpiPersonalModel> TEAM = Arrays.asList(
            new KpiPersonalModel("1002", "Jordan Lee", Arrays.asList(kpi("501", 150000, 210000, WEST), kpi("502", 11, 11, WEST))),
            new KpiPersonalModel("1003", "Sam Rivera", Arrays.asList(kpi("501", 98000, 210000, WEST), kpi("502", 5, 11, EAST))));

    @Test
    public void teamKpisAverageTheMembersAchievementsPerTeamGroup() {
        List<KpiModel> kpis = KpiAggregator.INSTANCE.aggregate(TEAM, false);
        assertEquals(2, kpis.size());
        assertEquals("501", kpis.get(0).getKpiTeamGroup().kpiId);
        // 150000/210000 is 71.43 % and 98000/210000 is 46.67 %, so their mean is about 59.05.
        assertEquals((150000.0 / 210000 + 98000.0 / 210000) * 50, kpis.get(0).getAchieved(), 1e-9);
        // The first member meets 502 fully (11 of 11) and the second reaches 5 of 11, or 45.45 %,
        // so the mean is about 72.73.
        assertEquals((1 + 5.0 / 11) * 50, kpis.get(1).getAchieved(), 1e-9);
        // A single member's dashboard keeps the member's own KPIs.
        assertEquals(TEAM.get(0).getKpis(), KpiAggregator.INSTANCE.aggregate(TEAM.subList(0, 1), false));
    }

    @Test
    public void aTeamGroupWithItsOwnValuesShowsThem() {
        KpiDefinitionModel group = new KpiDefinitionModel("g1", "g1", true, 150, 200, 150, 0, 1, "Group", null);
        List<KpiPersonalModel> team = Arrays.asList(
                new KpiPersonalModel("1", "A", Collections.singletonList(kpi("601", 10, 100, WEST, group))),
                new KpiPersonalModel("2", "B", Collections.singletonList(kpi("602", 90, 100, WEST, group))));
        List<KpiModel> kpis = KpiAggregator.INSTANCE.aggregate(team, false);
        assertEquals(1, kpis.size());
        // 75 is the group's own 150 of 200; the members' 10 % and 90 % would average only 50.
        assertEquals(75.0, kpis.get(0).getAchieved(), 1e-9);
    }

    @Test
    public void territoryFilterKeepsTheMembersKpisThere() {
        List<KpiPersonalModel> east = KpiAggregator.INSTANCE.filterByTerritory(TEAM, new KpiFilter(true, EAST, SortOrder.values()[0], ""));
        // Only the second member has an East KPI, so the first member drops out and the second
        // keeps only KPI 502.
        assertEquals(1, east.size());
        assertEquals("Sam Rivera", east.get(0).getName());
        assertEquals(Collections.singletonList(TEAM.get(1).getKpis().get(1)), east.get(0).getKpis());
    }
}
