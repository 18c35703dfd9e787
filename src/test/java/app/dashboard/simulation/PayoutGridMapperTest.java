/*
 * Feeds the payout grid mapper two grids built from JSON rows: one of payout curves with optional
 * kickers, one of modifiers. It checks the per-KPI containers: curves are grouped by curve group
 * with repeated rows merged, and a kicker is active if any of its rows is. Modifier steps list
 * their assigned curves, and a kicker with no group gets default group values.
 */
package app.dashboard.simulation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.dashboard.model.PayoutCurvePoint;
import app.modifier.steps.ModifierStep;

import com.google.gson.Gson;
import com.velrerio.api.gateway.model.GridDataResponse;

import java.util.Arrays;
import java.util.Map;

import org.junit.Test;

/** The payout grids (kickers and curves, modifiers) become one curve container per KPI. */
public class PayoutGridMapperTest {
    /**
     * Wraps the comma-joined records in a records array; a call with no records gives an empty
     * grid.
     */
    private static GridDataResponse grid(String records) {
        return new Gson().fromJson("{\"records\":[" + records + "]}", GridDataResponse.class);
    }

    /**
     * The group argument fills both curve-group ids. A null kicker leaves out the kicker fields;
     * otherwise the row names kicker 9 with is_active set to that argument.
     */
    private static String curveRow(String kpi, String group, String curve, String from, String to, String payoutFrom, String payoutTo, String kicker) {
        return "{\"id_kpi\":\"" + kpi + "\",\"id_payout_curve_group\":\"" + group + "\",\"id_kpi_payout_curve_group\":\"" + group + "\",\"id_payout_curve\":\"" + curve
                + "\",\"attainment_from\":\"" + from + "\",\"attainment_to\":\"" + to + "\",\"payout_from\":\"" + payoutFrom + "\",\"payout_to\":\"" + payoutTo + "\""
                + (kicker == null ? "" : ",\"id_payout_kicker\":\"9\",\"is_active\":\"" + kicker + "\",\"kicker_name_localization_key\":\"KICKER\","
                + "\"kicker_group_name_localization_key\":\"KICKERS\",\"kicker_group_sort_order\":\"1\",\"kicker_sort_order\":\"1\"") + "}";
    }

    /**
     * Every modifier row belongs to modifier 3; step becomes the modifier curve id, and curve is
     * the payout curve assigned to that step.
     */
    private static String modifierRow(String kpi, String step, String from, String to, String curve) {
        return "{\"id_kpi\":\"" + kpi + "\",\"id_modifier\":\"3\",\"name_localization_key\":\"MOD\",\"id_modifier_curve\":\"" + step
                + "\",\"input_from\":\"" + from + "\",\"input_to\":\"" + to + "\",\"value_from\":\"1\",\"value_to\":\"2\",\"id_operator\":\"1\",\"id_payout_curve\":\"" + curve + "\"}";
    }

    @Test
    public void curvesAndKickersAreGroupedPerKpi() {
        GridDataResponse kickers = grid(String.join(",",
                curveRow("501", "1", "5011", "0", "100", "0", "6000", "0"),
                curveRow("501", "1", "5012", "100", "150", "6000", "12000", null),
                curveRow("501", "1", "5011", "0", "100", "0", "6000", null),
                // the curve group that the kicker switches to, where it is active
                curveRow("501", "2", "5013", "0", "100", "0", "8000", "1")));
        GridDataResponse modifiers = grid(String.join(",",
                modifierRow("502", "71", "0", "50", "5021"),
                modifierRow("502", "72", "50", "80", "5021"),
                modifierRow("502", "72", "50", "80", "5022")));
        Map<String, KpiCurveContainer> containers = new PayoutGridMapper<GridDataResponse, GridDataResponse, Map<String, KpiCurveContainer>>().apply(kickers, modifiers);

        // KPI 501 comes only from the curve grid and 502 only from the modifier grid, yet each
        // gets a container.
        assertEquals(2, containers.size());
        KpiCurveContainer revenue = containers.get("501");
        // Two curves, one per curve group; the first holds 5011 and 5012, and the repeated 5011
        // row adds no third step.
        assertEquals(2, revenue.kicker.curves.size());
        assertEquals(2, revenue.kicker.curves.get(0).steps.size());
        PayoutCurvePoint top = (PayoutCurvePoint) revenue.kicker.curves.get(0).steps.get(1);
        assertEquals(5012, top.id);
        // 12000 is the payout_to of the 5012 row.
        assertEquals(12000.0, top.endValue, 0.0);
        // A kicker that is active in any of its curve groups is active.
        assertEquals(1, revenue.kicker.kpiKickers.size());
        assertTrue(revenue.kicker.kpiKickers.get(0).isActive);
        assertTrue(revenue.modifiers.isEmpty());

        KpiCurveContainer accounts = containers.get("502");
        assertTrue(accounts.kicker.curves.isEmpty());
        ModifierStep first = accounts.modifiers.get(0).modifierSteps.get(0);
        ModifierStep last = accounts.modifiers.get(0).modifierSteps.get(1);
        assertFalse(first.isLastStep);
        assertTrue(last.isLastStep);
        // Step 72 has two rows, for curves 5021 and 5022, which merge into one step listing both;
        // it is the last of the two steps.
        assertEquals(Arrays.asList(5021, 5022), last.assignedPayoutCurves);
    }

    @Test
    public void aKickerOfNoGroupIsMappedWithoutOne() {
        // Removing the group name and sort order leaves a kicker that belongs to no group.
        GridDataResponse kickers = grid(curveRow("501", "1", "5011", "0", "100", "0", "6000", "1")
                .replace(",\"kicker_group_name_localization_key\":\"KICKERS\",\"kicker_group_sort_order\":\"1\"", ""));
        KpiCurveContainer revenue = new PayoutGridMapper<GridDataResponse, GridDataResponse, Map<String, KpiCurveContainer>>().apply(kickers, grid("")).get("501");

        assertEquals(-1, revenue.kicker.kpiKickers.get(0).groupId);
        assertEquals("", revenue.kicker.kpiKickers.get(0).groupTranslationKey);
    }
}
