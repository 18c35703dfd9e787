package com.velrerio.app.views.dashboard;

import static org.junit.Assert.assertEquals;

import com.velrerio.app.R;
import com.velrerio.app.SignedIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Removing a saved simulation drops it from the scenarios and from what the app stored. */
@RunWith(RobolectricTestRunner.class)
public class RemoveSimulationTest {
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
    public void removingASavedSimulationDropsIt() throws Exception {
        SimulationScreen screen = new SimulationScreen(app.main);
        screen.dragToEnd("Revenue");
        SignedIn.waitFor(() -> screen.payout("Revenue").equals("6,000.00 $"));
        screen.save("Stretch");
        SignedIn.waitFor(() -> screen.scenario(R.id.scenario_name).equals("Stretch"));

        // The saved, unchanged scenario's bookmark asks whether to delete it.
        screen.page().findViewById(R.id.scenario_bookmark).performClick();
        SignedIn.settle(2);
        screen.confirm(null);
        SignedIn.waitFor(() -> screen.pager().getAdapter().getItemCount() == 1);
        assertEquals("INF_kpi_scenarios_current_achievement_scenario_name", screen.scenario(R.id.scenario_name));
        screen.restart();
        assertEquals(1, screen.pager().getAdapter().getItemCount());
    }
}
