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
        screen.dragToEnd("New accounts");
        SignedIn.waitFor(() -> screen.scenario(R.id.scenario_result).equals("9,000.00 $"));
        screen.save("Wide");
        SignedIn.waitFor(() -> screen.scenario(R.id.scenario_name).equals("Wide"));

        // Back on the saved, unchanged Stretch (the pager ignores swipes for half a second after it
        // was filled), the bookmark asks whether to delete it.
        SignedIn.settle(12);
        screen.swipe(false);
        SignedIn.waitFor(() -> screen.scenario(R.id.scenario_result).equals("7,909.09 $"));
        screen.page().findViewById(R.id.scenario_bookmark).performClick();
        SignedIn.settle(2);
        screen.confirm(null);
        SignedIn.waitFor(() -> screen.pager().getAdapter().getItemCount() == 2);
        // The page after the current achievement is now Wide's, under its own name.
        SignedIn.settle(12);
        screen.swipe(true);
        SignedIn.waitFor(() -> screen.scenario(R.id.scenario_name).equals("Wide"));
        assertEquals("9,000.00 $", screen.scenario(R.id.scenario_result));
        screen.restart();
        assertEquals(2, screen.pager().getAdapter().getItemCount());
    }
}
