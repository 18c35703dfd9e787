/*
 * Opens the team dashboard from the dashboard chooser dialog and waits for a member tile's total.
 * It then clicks the member's name and checks the preview's contact line and both KPI
 * achievements. Taps.clickText finds views by their text, so the test depends on the sample data's
 * labels.
 */
package com.velrerio.app.views.dashboard;

import static org.junit.Assert.assertTrue;

import com.velrerio.app.R;
import com.velrerio.app.SignedIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** On the team dashboard, a member's tile opens the preview: the member's details and KPIs. */
@RunWith(RobolectricTestRunner.class)
public class DashboardPreviewTest {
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
    public void memberTileOpensThePreview() throws Exception {
        app.waitForText("Revenue");
        app.main.findViewById(R.id.dashboard_button).performClick();
        // The chooser is a dialog with its own window, so it is searched through that window's
        // decor view.
        SignedIn.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Taps.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "My team");
        // Sam's tile pays what the preview's KPIs pay: 2,800.00 $ + 1,363.64 $.
        app.waitForText("4,163.64 $");
        Taps.clickText(app.main.getWindow().getDecorView(), "Sam Rivera");
        app.waitForText("sam.rivera@northwind.example");
        assertTrue(app.shown().contains("46.7%"));
        assertTrue(app.shown().contains("45.5%"));
    }
}
