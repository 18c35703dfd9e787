package com.velrerio.app.views.dashboard;

import static org.junit.Assert.assertEquals;

import com.velrerio.app.R;
import com.velrerio.app.SignedIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Moving a KPI's slider, or typing its value, recomputes the KPI's payout and the scenario's total. */
@RunWith(RobolectricTestRunner.class)
public class SimulationTest {
    private SignedIn app;

    @Before
    public void signIn() throws Exception {
        app = SignedIn.open();
        app.waitForText("Revenue");
    }

    @After
    public void stop() {
        app.close();
    }

    @Test
    public void sliderAndTypedValueRecomputeThePayout() throws Exception {
        SimulationScreen screen = new SimulationScreen(app.main);
        assertEquals("5,694.81 $", screen.scenario(R.id.scenario_result));
        screen.dragToEnd("Revenue");
        // Revenue pays 6,000 at 100 % of its target; New accounts keeps 1,909.09.
        SignedIn.waitFor(() -> screen.payout("Revenue").equals("6,000.00 $"));
        assertEquals("7,909.09 $", screen.scenario(R.id.scenario_result));

        screen.tile("Revenue").findViewById(R.id.kpi_progress_bar).performLongClick();
        SignedIn.settle(2);
        // 525,000 of the 420,000 target is 125 %: 6,000 + 25 × 120 on the curve's second step.
        screen.confirm("525000");
        SignedIn.waitFor(() -> screen.payout("Revenue").equals("9,000.00 $"));
        assertEquals("10,909.09 $", screen.scenario(R.id.scenario_result));
    }
}
