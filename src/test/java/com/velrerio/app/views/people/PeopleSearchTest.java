package com.velrerio.app.views.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.velrerio.app.R;
import com.velrerio.app.SignedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Typing in the people tab's search asks the server for the matching persons; no match shows the empty view. */
@RunWith(RobolectricTestRunner.class)
public class PeopleSearchTest {
    private SignedIn app;

    @After
    public void stop() {
        app.close();
    }

    @Test
    public void searchFiltersTheListAndShowsTheEmptyView() throws Exception {
        app = SignedIn.open();
        app.waitForText("Revenue");
        app.main.findViewById(R.id.people_navigation).performClick();
        app.waitForText("Jordan Lee");
        app.main.findViewById(R.id.action_search).performClick();
        SignedIn.settle(2);
        TextView query = app.main.findViewById(R.id.search_src_text);
        query.setText("pri");
        SignedIn.waitFor(() -> !app.shown().contains("Jordan Lee"));
        assertTrue(app.shown().contains("Priya Shah"));
        query.setText("nobody");
        SignedIn.waitFor(() -> !app.shown().contains("Priya Shah"));
        assertEquals(View.VISIBLE, app.main.findViewById(R.id.empty_list_content).getVisibility());
    }
}
