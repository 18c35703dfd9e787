package com.velrerio.app.views.dashboard;

import static org.junit.Assert.assertTrue;

import com.velrerio.app.SignedIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Mentions in the payout form's rich text show the server's values. */
@RunWith(RobolectricTestRunner.class)
public class FormMentionTest {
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
    public void mentionsInRichTextShowTheServersValues() {
        assertTrue(app.shown().contains("Your plan for Q4 2026 pays quarterly; ask Priya Shah about changes."));
    }
}
