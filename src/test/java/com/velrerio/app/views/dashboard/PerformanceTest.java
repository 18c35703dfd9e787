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

/** On the team dashboard, the performance graph's centre opens the performance page: the members by the step they reached. */
@RunWith(RobolectricTestRunner.class)
public class PerformanceTest {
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
    public void performanceGraphOpensTheMembersByStep() throws Exception {
        app.waitForText("Revenue");
        app.main.findViewById(R.id.dashboard_button).performClick();
        SignedIn.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Taps.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "My team");
        app.waitForText("Sam Rivera");
        ((com.velrerio.app.views.dashboard.graphs.PerformanceGraphView) app.main.findViewById(R.id.performance_graph)).getGraphControls().performClick();
        app.waitForText("Performance");
        java.util.List<String> shown = app.shown();
        // Sam Rivera (46.1 %) is under the low step, Jordan Lee (85.7 %) under the high one.
        assertTrue(shown.indexOf("Low") < shown.indexOf("Sam Rivera"));
        assertTrue(shown.indexOf("Sam Rivera") < shown.indexOf("High"));
        assertTrue(shown.indexOf("High") < shown.indexOf("Jordan Lee"));
    }
}
