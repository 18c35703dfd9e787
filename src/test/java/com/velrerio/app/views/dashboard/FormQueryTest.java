package com.velrerio.app.views.dashboard;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.velrerio.app.SignedIn;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Fields of the payout form with a visibility query show only when the server's values match it. */
@RunWith(RobolectricTestRunner.class)
public class FormQueryTest {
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
    public void queryFieldsShowAsTheServersValuesMatch() {
        List<String> shown = app.shown();
        assertTrue(shown.contains("Your target bonus reaches the accelerator tier."));
        assertTrue(shown.contains("Year-end review in your next 1:1."));
        assertFalse(shown.contains("A catch-up payment applies."));
    }
}
