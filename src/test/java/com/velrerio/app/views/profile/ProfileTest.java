/*
 * Opens the profile tab of a signed-in app and checks that its shown texts include the user's name
 * and the Language, Landing page, Quick lock and Log out rows.
 */
package com.velrerio.app.views.profile;

import static org.junit.Assert.assertTrue;

import com.velrerio.app.SignedIn;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The profile tab shows the user and lists the settings, in the language the server's translations give. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private SignedIn app;

    @Before
    public void signIn() throws Exception {
        app = SignedIn.open();
    }

    @After
    public void stop() {
        app.close();
    }

    @Test
    public void profileListsItsSettings() throws Exception {
        Rows.openProfile(app);
        List<String> shown = app.shown();
        // The full list of shown texts is the failure message, so a missing row can be spotted.
        assertTrue(shown.toString(), shown.containsAll(List.of("Profile", "Alex Morgan", "Language", "Landing page", "Quick lock", "Log out")));
    }
}
