package com.velrerio.app.views.people;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrerio.app.R;
import com.velrerio.app.SignedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Tapping a person in the people list opens their details with the fields of their record. */
@RunWith(RobolectricTestRunner.class)
public class PeopleDetailsTest {
    private SignedIn app;

    @After
    public void stop() {
        app.close();
    }

    @Test
    public void tappingAPersonOpensTheirDetails() throws Exception {
        app = SignedIn.open();
        app.waitForText("Revenue");
        app.main.findViewById(R.id.people_navigation).performClick();
        app.waitForText("Jordan Lee");
        RecyclerView list = app.main.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.people_title);
            if ("Jordan Lee".contentEquals(title.getText())) list.getChildAt(i).performClick();
        }
        app.waitForText("jordan.lee@northwind.example");
        assertTrue(app.shown().contains("2021-06-14"));
        assertFalse(app.shown().contains("Priya Shah"));
    }
}
