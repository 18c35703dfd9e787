/*
 * Drives the signed-in app to the team dashboard and switches the team achievement to show by
 * objective. It then expects the team's averaged KPI achievements to appear in place of one tile
 * per member.
 */
package app.dashboard.achievement;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.velrerio.app.R;
import com.velrerio.app.SignedIn;
import com.velrerio.app.views.dashboard.Taps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** The team achievement's filter: showing it by objective turns the members' tiles into the team's KPIs. */
@RunWith(RobolectricTestRunner.class)
public class TeamAchievementFilterTest {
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
    public void filterByObjectiveShowsTheTeamKpis() throws Exception {
        app.waitForText("Revenue");
        app.main.findViewById(R.id.dashboard_button).performClick();
        // The dashboard choice opens as a dialog some time after the click, so the test polls
        // until one exists.
        SignedIn.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Taps.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "My team");
        app.waitForText("Sam Rivera");
        Taps.clickText(app.main.getWindow().getDecorView(), "Show by");
        // Show by opens a popup window rather than a dialog, so its content is taken from the
        // latest popup.
        View menu = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Taps.clickText(menu, "Objective");
        // Revenue: Jordan Lee 71.4 % and Sam Rivera 46.7 %; new accounts: 100 % and 45.5 %.
        app.waitForText("59.0%");
        // 72.7 % is the new accounts mean, (100 + 45.5) / 2, just as 59.0 % is the revenue mean.
        assertTrue(app.shown().contains("72.7%"));
        assertFalse(app.shown().contains("Sam Rivera"));
    }
}
