package com.velrerio.app.views.people;

import static org.junit.Assert.assertFalse;

import androidx.recyclerview.widget.RecyclerView;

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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Scrolling to the end of the people list loads the next page (pages of 100) from the server. */
@RunWith(RobolectricTestRunner.class)
public class PeoplePagingTest {
    private SignedIn app;

    @After
    public void stop() {
        app.close();
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws Exception {
        // The sample data with 120 more persons in the tree.
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/backend/sample-data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonArray nodes = data.getAsJsonArray("tenants").get(0).getAsJsonObject().getAsJsonObject("gateway").getAsJsonObject("population").getAsJsonArray("nodes");
        for (int i = 1; i <= 120; i++) {
            JsonObject node = new JsonObject();
            node.addProperty("id", 5000 + i);
            node.addProperty("idTree", 1);
            node.addProperty("parentId", 110);
            node.addProperty("name", String.format("Member %03d", i));
            node.addProperty("type", 14);
            nodes.add(node);
        }
        Path file = Files.createTempFile("people", ".json");
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        app = SignedIn.open(file);
        app.waitForText("Revenue");
        app.main.findViewById(R.id.people_navigation).performClick();
        app.waitForText("Jordan Lee");
        RecyclerView list = app.main.findViewById(R.id.recyclerView);
        assertFalse(app.shown().contains("Member 120"));
        SignedIn.waitFor(() -> {
            list.scrollBy(0, 100000);
            return app.shown().contains("Member 120");
        });
    }
}
