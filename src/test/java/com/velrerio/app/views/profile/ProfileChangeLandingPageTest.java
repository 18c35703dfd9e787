/*
 * Checks that a landing page chosen in the profile still applies after a fresh sign-in. Each test
 * gets an app signed in by SignedIn.open and closes it afterwards. The test opens the profile and
 * taps the "Landing page" row. Once the option list shows "Notifications", it taps "Profile" and
 * starts the app again.
 */
package com.velrerio.app.views.profile;

import static org.junit.Assert.assertEquals;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velrerio.app.MainActivity;
import com.velrerio.app.R;
import com.velrerio.app.SignedIn;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The landing page chosen in the profile is the first screen after the next sign-in. */
@RunWith(RobolectricTestRunner.class)
public class ProfileChangeLandingPageTest {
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
    public void chosenLandingPageOpensFirstAfterTheNextLogin() throws Exception {
        Rows.openProfile(app);
        Rows.click(app, "Landing page");
        app.waitForText("Notifications");
        Rows.click(app, "Profile");
        SignedIn.settle(5);

        // A new StartActivity signs in against the same backend, so the settings tab can only come
        // from the saved choice.
        MainActivity main = Rows.signInAgain();
        assertEquals(R.id.settings_navigation, ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).getSelectedItemId());
        assertEquals(R.id.settings_navigation, main.currentNavController.getGraph().getId());
        SignedIn.waitFor(() -> SignedIn.texts(main.findViewById(R.id.nav_host_container), new ArrayList<>()).contains("Log out"));
    }
}
