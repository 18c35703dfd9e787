package com.velrerio.app.views.dashboard;

import static org.junit.Assert.assertEquals;

import com.velrerio.app.R;
import com.velrerio.app.SignedIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The details cog of a KPI tile opens the KPI's detail page with its payout curve from the server's grid. */
@RunWith(RobolectricTestRunner.class)
public class KpiDetailTest {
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
    public void tileOpensTheKpiDetailWithItsPayoutCurve() throws Exception {
        app.waitForText("Revenue");
        app.main.findViewById(R.id.kpi_details_cog).performClick();
        SignedIn.waitFor(() -> app.main.findViewById(R.id.curve_graph_view) != null);
        com.velrerio.app.views.dashboard.graphs.PayoutCurveGraphView curve = app.main.findViewById(R.id.curve_graph_view);
        // Revenue's curve rises to 12,000 $ at 150 %; its Q4 result pays 265,000 / 420,000 of 6,000 $.
        assertEquals(12000.0, curve.getMaxPayout(), 0.001);
        app.waitForText("3,785.71 $");
    }
}
