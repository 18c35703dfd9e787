/*
 * Signs in before each test, logs out through the settings navigation item and its confirmation
 * dialog, and checks both ends of the logout. The passport cookie is read from the CookieManager
 * before logout so the same value can be replayed afterwards: the tenants endpoint answers it 200
 * before and 401 after. The activity started next must be StartActivity, built from that intent
 * and showing the login field.
 */
package com.velrerio.app.views.login;

import static com.velrerio.app.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.CookieManager;

import androidx.appcompat.app.AlertDialog;

import app.translation.TranslationKey;

import com.velrerio.app.R;
import com.velrerio.app.SignedIn;
import com.velrerio.app.views.dashboard.Taps;
import com.velrerio.app.views.splash.StartActivity;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Log out from the profile tab: the passport session ends and the login screen opens. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {
    /**
     * A fresh signed-in session per test, opened in signIn and closed in stop.
     */
    private SignedIn app;

    @Before
    public void signIn() throws Exception {
        app = SignedIn.open();
    }

    @After
    public void stop() {
        app.close();
    }

    /** The passport's answer to a tenant-list request made with the given cookie. */
    private int tenantsStatus(String cookie) throws Exception {
        // The path is appended directly, so this relies on baseUrl ending in a separator.
        HttpURLConnection connection = (HttpURLConnection) new URL(app.backend.baseUrl() + "tenants").openConnection();
        connection.setRequestProperty("Cookie", cookie);
        // HttpURLConnection returns error statuses such as 401 here instead of throwing.
        return connection.getResponseCode();
    }

    @Test
    public void logoutEndsTheSessionAndOpensLogin() throws Exception {
        String passportCookie = CookieManager.getInstance().getCookie(app.backend.baseUrl());
        assertNotNull(passportCookie);
        // A 200 first proves the cookie was valid, so the later 401 can only follow from the
        // logout.
        assertEquals(200, tenantsStatus(passportCookie));

        app.main.findViewById(R.id.settings_navigation).performClick();
        Taps.clickText(app.main.getWindow().getDecorView(), TranslationKey.PROFILE_LOGOUT.translate());
        // The positive button is clicked only once the dialog is an AlertDialog and is showing.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // peek leaves the intent queued; getNextStartedActivity below takes it.
        waitFor(() -> shadowOf(app.main).peekNextStartedActivity() != null);
        Intent next = shadowOf(app.main).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(401, tenantsStatus(passportCookie));
        // The login screen is built from the intent actually sent, so its extras are kept.
        Activity login = Robolectric.buildActivity(StartActivity.class, next).setup().get();
        waitFor(() -> login.findViewById(R.id.loginTextInputEditText) != null && login.findViewById(R.id.loginTextInputEditText).isShown());
    }
}
