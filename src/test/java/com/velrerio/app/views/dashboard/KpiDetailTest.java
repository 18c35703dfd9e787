package com.velrerio.app.views.dashboard;

import static org.junit.Assert.assertEquals;

import android.widget.Spinner;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velrerio.app.R;
import com.velrerio.app.SignedIn;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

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
        // The sample data with two more curves of Revenue, each chosen by one kicker of one group.
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/backend/sample-data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonArray curves = data.getAsJsonArray("tenants").get(0).getAsJsonObject().getAsJsonObject("gateway").getAsJsonObject("grids").getAsJsonObject("-163").getAsJsonArray("records");
        for (int i = 2; i <= 3; i++) {
            curves.add(JsonParser.parseString("{'id_kpi':'501','id_payout_curve_group':'" + i + "','id_kpi_payout_curve_group':'" + i + "','id_payout_curve':'50" + i
                    + "0','attainment_from':'0','attainment_to':'100','payout_from':'0','payout_to':'" + i * 4000 + "','id_payout_kicker':'9" + i
                    + "','id_payout_kicker_group':'7','kicker_name_localization_key':'Tier " + i + "','kicker_group_name_localization_key':'Tier',"
                    + "'kicker_group_sort_order':'1','kicker_sort_order':'" + i + "','is_active':'0'}"));
        }
        Path file = Files.createTempFile("kickers", ".json");
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        app = SignedIn.open(file, 0);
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
        // The group's second kicker switches to the curve that pays 12,000 $ at 100 %.
        SignedIn.waitFor(() -> app.main.findViewById(R.id.kicker_spinner) != null);
        ((Spinner) app.main.findViewById(R.id.kicker_spinner)).setSelection(2);
        app.waitForText("7,571.43 $");
    }
}
