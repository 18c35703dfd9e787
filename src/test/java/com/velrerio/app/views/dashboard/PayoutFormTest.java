package com.velrerio.app.views.dashboard;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.velrerio.app.R;
import com.velrerio.app.SignedIn;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The payout page shows the form that the objects service holds for the dashboard and period; its sections fold. */
@RunWith(RobolectricTestRunner.class)
public class PayoutFormTest {
    private SignedIn app;

    @Before
    public void signIn() throws Exception {
        app = SignedIn.open();
        app.waitForText("Target bonus");
    }

    @After
    public void stop() {
        app.close();
    }

    @Test
    public void formShowsItsSectionAndFieldsWithTheServersValues() {
        List<String> shown = app.shown();
        assertTrue(shown.contains("Payout summary"));
        assertTrue(shown.contains("Your plan at a glance"));
        assertTrue(shown.contains("Plan year 2026"));
        assertTrue(shown.contains("12,000"));
        assertTrue(shown.contains("Harbor Chai, Tulip Syrup"));
        ViewGroup list = (ViewGroup) sectionHeader().getParent();
        boolean divider = false;
        for (int i = 0; i < list.getChildCount(); i++) divider |= list.getChildAt(i).getClass() == View.class;
        assertTrue(divider);
        // a mention in rich text shows the server's values
        assertTrue(shown.contains("Your plan for Q4 2026 pays quarterly; ask Priya Shah about changes."));
        // fields with a visibility query show only when the server's values match it
        assertTrue(shown.contains("Your target bonus reaches the accelerator tier."));
        assertTrue(shown.contains("Year-end review in your next 1:1."));
        assertFalse(shown.contains("A catch-up payment applies."));
    }

    @Test
    public void sectionFoldsAndUnfolds() throws Exception {
        sectionHeader().performClick();
        SignedIn.waitFor(() -> !app.shown().contains("Target bonus"));
        assertTrue(app.shown().contains("Payout summary"));
        SystemClock.sleep(600); // the user pauses longer than the header's click debounce
        sectionHeader().performClick();
        app.waitForText("Target bonus");
    }

    private View sectionHeader() {
        return (View) app.main.findViewById(R.id.form_header_rounder_layout).getParent();
    }
}
