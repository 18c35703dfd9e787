package com.velrerio.app.views.people;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.velrerio.app.R;
import com.velrerio.app.SignedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The people tab lists the persons (not the groups) of the user's hierarchy tree from the server. */
@RunWith(RobolectricTestRunner.class)
public class PeopleTest {
    private SignedIn app;

    @After
    public void stop() {
        app.close();
    }

    @Test
    public void peopleTabListsThePersonsOfTheTree() throws Exception {
        app = SignedIn.open();
        app.waitForText("Revenue");
        app.main.findViewById(R.id.people_navigation).performClick();
        app.waitForText("Jordan Lee");
        assertTrue(app.shown().contains("Priya Shah"));
        assertFalse(app.shown().contains("Sales division"));
    }
}
