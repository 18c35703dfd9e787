/*
 * Switches the signed-in app from the personal dashboard to the team one. It expects both members'
 * tiles to replace the personal figures.
 */
package app.dashboard.list;

import static org.junit.Assert.assertFalse;

import com.velrerio.app.R;
import com.velrerio.app.SignedIn;
import com.velrerio.app.views.dashboard.Taps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The dashboard button opens the dashboard (profile) choice; the team dashboard reloads the tiles with its members. */
@RunWith(RobolectricTestRunner.class)
public class ProfileChoiceTest {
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
    public void choosingAnotherProfileReloadsTheTiles() throws Exception {
        // 265,000 $ marks the personal dashboard's tiles; waiting for it makes sure they loaded
        // before the switch.
        app.waitForText("265,000 $");
        app.main.findViewById(R.id.dashboard_button).performClick();
        SignedIn.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Taps.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "My team");
        app.waitForText("Sam Rivera");
        app.waitForText("Jordan Lee");
        // Both member names appearing is not enough on its own; the personal figure must also be
        // gone.
        assertFalse(app.shown().contains("265,000 $"));
    }
}
