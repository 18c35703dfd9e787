package com.velrerio.app.views.dashboard;

import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.View;

import com.velrerio.app.R;
import com.velrerio.app.SignedIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A click on the payout form's section header folds the section; another unfolds it. */
@RunWith(RobolectricTestRunner.class)
public class FormSectionTest {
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
