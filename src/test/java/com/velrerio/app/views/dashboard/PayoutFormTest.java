package com.velrerio.app.views.dashboard;

import static org.junit.Assert.assertTrue;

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

/** The payout page shows the form that the objects service holds for the dashboard and period. */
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
    }

    private View sectionHeader() {
        return (View) app.main.findViewById(R.id.form_header_rounder_layout).getParent();
    }
}
