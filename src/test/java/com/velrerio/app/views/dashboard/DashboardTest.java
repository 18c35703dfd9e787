package com.velrerio.app.views.dashboard;

import static org.junit.Assert.assertTrue;

import com.velrerio.app.SignedIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** After sign-in and the tenant choice, the dashboard lists the KPI tiles computed from the server's grids. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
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
    public void dashboardShowsTheKpiTiles() throws Exception {
        app.waitForText("Revenue");
        assertTrue(app.shown().contains("New accounts"));
        // Each tile's weighting, in percent.
        assertTrue(app.shown().contains("60%") && app.shown().contains("40%"));
    }
}
