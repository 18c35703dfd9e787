/*
 * Copies the sample data into a temporary file, adds an inactive kicker to Revenue and signs in
 * over that file. It checks the scenario header's total before the kicker is switched on in
 * Revenue's detail screen and again after returning. Sign-in happens inside the test, because the
 * file must be written before SignedIn.open starts the server over it.
 */
package com.velrerio.app.views.dashboard;

import static org.junit.Assert.assertEquals;

import android.widget.CompoundButton;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.velrerio.app.R;
import com.velrerio.app.SignedIn;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A kicker switched on in a KPI's detail raises the scenario header's total on the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class KickerTotalTest {
    private SignedIn app;

    @After
    public void stop() {
        app.close();
    }

    @Test
    public void headerShowsTheTotalWithTheKickerAfterTheDetail() throws Exception {
        // Revenue gets a kicker that switches it to a second curve paying 8,000 $ at 100 %.
        JsonObject data = new Gson().fromJson(Files.readString(Paths.get("stubs/backend/sample-data.json")), JsonObject.class);
        // These are the first tenant's payout-curve records, the grid keyed "-163" in this data,
        // and the new curve is appended to them.
        JsonArray curves = data.getAsJsonArray("tenants").get(0).getAsJsonObject().getAsJsonObject("gateway").getAsJsonObject("grids").getAsJsonObject("-163").getAsJsonArray("records");
        // The curve runs from 0-150 % to 0-12,000, so at 100 % it pays 12,000 × 100 / 150 = 8,000.
        // With is_active at 0 the kicker starts switched off, so the first total is the plain one.
        curves.add(new Gson().fromJson("{id_kpi:'501',id_payout_curve_group:'2',id_kpi_payout_curve_group:'2',id_payout_curve:'5013',attainment_from:'0',attainment_to:'150',payout_from:'0',payout_to:'12000',"
                + "id_payout_kicker:'9',is_active:'0',kicker_name_localization_key:'Boost',kicker_group_name_localization_key:'Kickers',kicker_group_sort_order:'1',kicker_sort_order:'1'}", JsonObject.class));
        Path file = Files.createTempFile("kicker", ".json");
        // The app reads all its data from the server, so tenants and curves now come from this
        // file.
        Files.writeString(file, data.toString());
        app = SignedIn.open(file, 0);
        SimulationScreen screen = new SimulationScreen(app.main);
        SignedIn.waitFor(() -> screen.tile("Revenue") != null);
        // Without the kicker, 3,785.71 + 1,909.09 = 5,694.81.
        assertEquals("5,694.81 $", screen.scenario(R.id.scenario_result));

        screen.tile("Revenue").findViewById(R.id.kpi_details_cog).performClick();
        app.waitForText("Boost");
        ((CompoundButton) app.main.findViewById(R.id.kicker_switch)).performClick();
        // 265,000 of 420,000 on the kicker's curve: 63.1 % of 8,000 $ is 5,047.62 $.
        app.waitForText("5,047.62 $");
        app.main.onBackPressed();
        SignedIn.waitFor(() -> screen.tile("Revenue") != null);
        // Extra looper time lets the header recompute after the tile shows again.
        SignedIn.settle(10);
        // With the kicker, 5,047.62 + 1,909.09 = 6,956.71; the second KPI's payout stays the same.
        assertEquals("6,956.71 $", screen.scenario(R.id.scenario_result));
    }
}
