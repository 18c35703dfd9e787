package app.modifier.steps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.dashboard.model.KpiScorable;
import app.dashboard.model.PayoutCurvePoint;
import app.dashboard.simulation.KpiCurveGroup;
import app.di.ViewUtils;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/** The rules a simulated payout is computed by: the payout curve's steps and the modifiers applied to them. */
public class PayoutRulesTest {
    // Revenue's curve in the sample data: 0-100 % pays 0-6,000, 100-150 % pays 6,000-12,000.
    private static final KpiCurveGroup REVENUE = new KpiCurveGroup(1, Arrays.<KpiScorable>asList(
            new PayoutCurvePoint(5012, 100, 150, 6000, 12000), new PayoutCurvePoint(5011, 0, 100, 0, 6000)), "");

    @Test
    public void theCurvePaysOnTheStepThatHoldsTheAchievement() {
        assertEquals(3785.71, ViewUtils.amountFor(REVENUE, 63.0952), 0.01);
        assertEquals(6000, ViewUtils.amountFor(REVENUE, 100), 0.0);
        assertEquals(9000, ViewUtils.amountFor(REVENUE, 125), 0.0);
        // Beyond the last step the top payout is kept; below the first nothing is paid.
        assertEquals(12000, ViewUtils.amountFor(REVENUE, 180), 0.0);
        assertEquals(0, ViewUtils.amountFor(REVENUE, -5), 0.0);
        assertEquals(0, ViewUtils.amountFor(new KpiCurveGroup(1, Collections.<KpiScorable>emptyList(), ""), 50), 0.0);
    }

    @Test
    public void aModifierStepInterpolatesItsOperandAndAppliesItsOperator() {
        // From 0 to 10 the factor runs from 1 to 2: at 5 it is 1.5.
        ModifierStep multiply = new ModifierStep(7, 3, "-3", "Bonus", 0, 10, 1, 2, Collections.singletonList(5011), false);
        assertEquals(4500, new ModifierEnabledStep(REVENUE.steps.get(1), Arrays.asList(multiply.operationAt(5))).scale(50), 1e-9);
        assertEquals(101.5, new ModifierStep(1, 3, "-1", "", 0, 10, 1, 2, null, false).operationAt(5).apply(100), 1e-9);
        assertEquals(98.5, new ModifierStep(1, 3, "-2", "", 0, 10, 1, 2, null, false).operationAt(5).apply(100), 1e-9);
        assertEquals(50, new ModifierStep(1, 3, "-4", "", 0, 10, 2, 2, null, false).operationAt(5).apply(100), 1e-9);
        assertEquals(100, new ModifierStep(1, 3, "-9", "", 0, 10, 2, 2, null, false).operationAt(5).apply(100), 1e-9);
        // Operations apply in order: (3,000 + 1.5) × 1.5.
        assertEquals(4502.25, new ModifierEnabledStep(REVENUE.steps.get(1), Arrays.asList(
                new AddStep(1.5, 0), multiply.operationAt(5))).scale(50), 1e-9);
    }

    @Test
    public void onlyTheLastModifierStepHoldsItsUpperBound() {
        ModifierStep inner = new ModifierStep(1, 3, "-3", "", 0, 10, 1, 2, null, false);
        ModifierStep last = new ModifierStep(2, 3, "-3", "", 10, 20, 2, 3, null, true);
        assertTrue(inner.containsValue(0));
        assertFalse(inner.containsValue(10));
        assertTrue(last.containsValue(10));
        assertTrue(last.containsValue(20));
        assertFalse(last.containsValue(20.5));
        // A step of one value holds just that value.
        assertTrue(new ModifierStep(3, 3, "-3", "", 5, 5, 1, 1, null, false).containsValue(5));
    }
}
