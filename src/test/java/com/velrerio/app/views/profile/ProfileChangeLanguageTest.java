/*
 * Switches the app to French from the profile's Language row and checks that the texts reload:
 * "Langue" appears on the language screen itself, and the profile then shows its French rows.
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

/** Choosing a language saves it on the server and reloads the app's texts from the server's translations. */
@RunWith(RobolectricTestRunner.class)
public class ProfileChangeLanguageTest {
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
    public void choosingALanguageReloadsTheTexts() throws Exception {
        Rows.openProfile(app);
        Rows.click(app, "Language");
        app.waitForText("Français");
        Rows.click(app, "Français");
        app.waitForText("Langue");
        // Goes back to the profile and waits for its French "Log out" row before checking the
        // other texts.
        app.main.onBackPressed();
        app.waitForText("Se déconnecter");
        assertTrue(app.shown().containsAll(List.of("Profil", "Page d'accueil")));
    }
}
