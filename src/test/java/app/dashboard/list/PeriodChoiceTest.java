/*
 * Switches the dashboard's period from the current one to Q3 2026 and back again. At each step it
 * checks that the tiles, the total and the scenario result follow the choice. At the end the
 * overall achievement graph must show its first texts again.
 */
package app.dashboard.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.velrerio.app.R;
import com.velrerio.app.SignedIn;
import com.velrerio.app.views.dashboard.Taps;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The period button opens the period choice; another period reloads the KPI tiles, the total and the overall achievement with its values. */
@RunWith(RobolectricTestRunner.class)
public class PeriodChoiceTest {
    private SignedIn app;

    @Before
    public void signIn() throws Exception {
        app = SignedIn.open();
    }

    @After
    public void stop() {
        app.close();
    }

    @Test
    public void choosingAnotherPeriodReloadsTheTiles() throws Exception {
        app.waitForText("5,694.81 $");
        // Captured before any switch, so the last assertion can compare the graph after returning
        // to Q4.
        List<String> overall = SignedIn.texts(app.main.findViewById(R.id.overall_achievement_graph), new ArrayList<>());
        choose("Q3 2026");
        app.waitForText("410,000 $");
        assertTrue(app.shown().contains("Q3 2026"));
        // The total is Q3's alone: 6,300 $ for Revenue and 2,700 $ for New accounts.
        app.waitForText("9,000.00 $");
        // After settling, the scenario result must still read the Q3 total, not merely have passed
        // through it.
        SignedIn.settle(10);
        assertEquals("9,000.00 $", ((TextView) app.main.findViewById(R.id.scenario_result)).getText().toString());
        choose("Q4 2026");
        // 5,694.81 $ is the total first seen, so returning to Q4 must restore it.
        app.waitForText("5,694.81 $");
        SignedIn.settle(10);
        assertEquals("5,694.81 $", ((TextView) app.main.findViewById(R.id.scenario_result)).getText().toString());
        assertEquals(overall, SignedIn.texts(app.main.findViewById(R.id.overall_achievement_graph), new ArrayList<>()));
    }

    private void choose(String period) throws Exception {
        app.main.findViewById(R.id.period_button).performClick();
        // On the second call the latest dialog can still be the one the first choice closed, so
        // the test also waits for it to be showing.
        SignedIn.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Taps.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), period);
    }
}
