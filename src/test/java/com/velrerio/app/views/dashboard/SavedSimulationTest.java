package com.velrerio.app.views.dashboard;

import static org.junit.Assert.assertEquals;

import com.velrerio.app.R;
import com.velrerio.app.SignedIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A saved simulation is kept across a restart of the app and brings its values back when swiped to. */
@RunWith(RobolectricTestRunner.class)
public class SavedSimulationTest {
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
    public void aSavedSimulationIsShownAgainAfterARestart() throws Exception {
        SimulationScreen screen = new SimulationScreen(app.main);
        screen.dragToEnd("Revenue");
        SignedIn.waitFor(() -> screen.payout("Revenue").equals("6,000.00 $"));
        screen.save("Stretch");
        SignedIn.waitFor(() -> screen.scenario(R.id.scenario_name).equals("Stretch"));

        screen.restart();
        assertEquals(2, screen.pager().getAdapter().getItemCount());
        assertEquals("3,785.71 $", screen.payout("Revenue"));
        // The pager ignores swipes in the first half second after it was filled.
        SignedIn.settle(12);
        screen.swipe(true);
        SignedIn.waitFor(() -> screen.scenario(R.id.scenario_name).equals("Stretch"));
        SignedIn.waitFor(() -> screen.payout("Revenue").equals("6,000.00 $"));
        assertEquals("7,909.09 $", screen.scenario(R.id.scenario_result));
    }
}
