/*
 * Signs in against the stub backend in each test and opens the people tab, waiting for "Jordan
 * Lee". The tests check that groups such as "Sales division" are not listed, that scrolling loads
 * further pages, that search filters the list and shows the empty view, and that a tap opens a
 * person's details. The paging test writes an enlarged copy of the sample data to a temp file and
 * opens the app on that copy.
 */
package com.velrerio.app.views.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velrerio.app.R;
import com.velrerio.app.SignedIn;
import com.velrerio.app.views.dashboard.Taps;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The people tab: the persons of the user's hierarchy from the server, paging, search and a person's details. */
@RunWith(RobolectricTestRunner.class)
public class PeopleTest {
    /**
     * Set inside each test because the paging test opens on other data; it is closed after each
     * test.
     */
    private SignedIn app;

    @After
    public void stop() {
        app.close();
    }

    private void openPeople() throws InterruptedException {
        // Waits for the dashboard text before the tab is tapped.
        app.waitForText("Revenue");
        app.main.findViewById(R.id.people_navigation).performClick();
        app.waitForText("Jordan Lee");
    }

    @Test
    public void peopleTabListsThePersonsOfTheTree() throws Exception {
        app = SignedIn.open();
        openPeople();
        assertTrue(app.shown().contains("Priya Shah"));
        assertFalse(app.shown().contains("Sales division"));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws Exception {
        // The sample data with 120 more persons in the tree.
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/backend/sample-data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        // Only the first tenant's population nodes are extended.
        JsonArray nodes = data.getAsJsonArray("tenants").get(0).getAsJsonObject().getAsJsonObject("gateway").getAsJsonObject("population").getAsJsonArray("nodes");
        for (int i = 1; i <= 120; i++) {
            JsonObject node = new JsonObject();
            // Ids 5001 to 5120, all in tree 1 under parent 110.
            node.addProperty("id", 5000 + i);
            node.addProperty("idTree", 1);
            node.addProperty("parentId", 110);
            // Zero padding gives names from "Member 001" to "Member 120".
            node.addProperty("name", String.format("Member %03d", i));
            node.addProperty("type", 14);
            nodes.add(node);
        }
        Path file = Files.createTempFile("people", ".json");
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        // Opens on the enlarged copy instead of the default sample file.
        app = SignedIn.open(file, 0);
        openPeople();
        RecyclerView list = app.main.findViewById(R.id.recyclerView);
        // The last added person is not among the rows shown at first.
        assertFalse(app.shown().contains("Member 120"));
        SignedIn.waitFor(() -> {
            // Each attempt scrolls further, so the list keeps loading pages until the last member
            // is shown.
            list.scrollBy(0, 100000);
            return app.shown().contains("Member 120");
        });
    }

    @Test
    public void searchFiltersTheListAndShowsTheEmptyView() throws Exception {
        app = SignedIn.open();
        openPeople();
        app.main.findViewById(R.id.action_search).performClick();
        SignedIn.settle(2);
        TextView query = app.main.findViewById(R.id.search_src_text);
        query.setText("pri");
        // "pri" matches Priya Shah but not Jordan Lee, so his row leaving shows the filter ran.
        SignedIn.waitFor(() -> !app.shown().contains("Jordan Lee"));
        assertTrue(app.shown().contains("Priya Shah"));
        query.setText("nobody");
        // "nobody" matches no one, so the list empties.
        SignedIn.waitFor(() -> !app.shown().contains("Priya Shah"));
        assertEquals(View.VISIBLE, app.main.findViewById(R.id.empty_list_content).getVisibility());
    }

    @Test
    public void tappingAPersonOpensTheirDetails() throws Exception {
        app = SignedIn.open();
        openPeople();
        Taps.clickText(app.main.findViewById(R.id.recyclerView), "Jordan Lee");
        // Waits for the email shown in Jordan Lee's details.
        app.waitForText("jordan.lee@northwind.example");
        assertTrue(app.shown().contains("2021-06-14"));
        // Priya Shah's absence shows that the list is no longer on screen.
        assertFalse(app.shown().contains("Priya Shah"));
    }
}
