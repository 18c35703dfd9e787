/*
 * Drives the simulation screen through SimulationScreen. Revenue is dragged to the end of its
 * range, the result is saved as a scenario named Stretch, and the compare view is opened. The test
 * then checks the tag list and the cells of both columns. It reads them with SignedIn.texts, which
 * lays lists out so that their rows exist.
 */
package com.velrerio.app.views.dashboard;

import static org.junit.Assert.assertEquals;

import com.velrerio.app.R;
import com.velrerio.app.SignedIn;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Comparing shows the current and the saved simulation side by side, with their tags. */
@RunWith(RobolectricTestRunner.class)
public class CompareSimulationTest {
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
    public void comparingShowsBothSimulationsSideBySide() throws Exception {
        SimulationScreen screen = new SimulationScreen(app.main);
        screen.dragToEnd("Revenue");
        // 6,000.00 $ is what Revenue's curve pays at 100 %, so this means the drag has reached the
        // end.
        SignedIn.waitFor(() -> screen.payout("Revenue").equals("6,000.00 $"));
        screen.save("Stretch");
        SignedIn.waitFor(() -> screen.scenario(R.id.scenario_name).equals("Stretch"));

        app.main.findViewById(R.id.scenario_compare).performClick();
        SignedIn.waitFor(() -> app.main.findViewById(R.id.simulation_content) != null);
        SignedIn.settle(4);
        // The result is unused; the call lays out every list in the window once, so the nested
        // rows read below exist.
        app.shown();
        List<String> tags = SignedIn.texts(app.main.findViewById(R.id.tags_recycler_view), new ArrayList<>());
        assertEquals(Arrays.asList("Current achievement", "Stretch"), tags);
        // One column per simulation: its name, overall achievement and payout, then each KPI's value, achievement and payout.
        List<String> cells = SignedIn.texts(app.main.findViewById(R.id.simulation_content), new ArrayList<>());
        // Each overall payout is the sum of its KPI payouts, 3,785.71 + 1,909.09 = 5,694.81 and
        // 6,000.00 + 1,909.09 = 7,909.09. The expected overall achievements equal the plain mean
        // of the two KPIs: (63.1 + 63.6) / 2 ≈ 63.4 and (100 + 63.6) / 2 = 81.8.
        assertEquals(Arrays.asList(
                "Current achievement", "63.4%", "63.4%", "5,694.81 $",
                "265,000.00 $", "63.1%", "3,785.71 $", "14.00 $", "63.6%", "1,909.09 $",
                "Stretch", "81.8%", "81.8%", "7,909.09 $",
                "420,000.00 $", "100.0%", "6,000.00 $", "14.00 $", "63.6%", "1,909.09 $"), cells);
    }
}
