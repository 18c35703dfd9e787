package com.velrerio.app.views.profile;

import android.view.View;

import com.velrerio.app.MainActivity;
import com.velrerio.app.R;
import com.velrerio.app.SignedIn;
import com.velrerio.app.views.splash.StartActivity;

import org.robolectric.Robolectric;

/** Test helper: taps what the main activity shows, as a user does. */
public final class Rows {
    private Rows() {
    }

    /** Opens the profile tab of the bottom navigation and waits for the profile screen. */
    public static void openProfile(SignedIn app) throws InterruptedException {
        app.waitForText("Revenue");
        app.main.findViewById(R.id.settings_navigation).performClick();
        app.waitForText("Log out");
    }

    /** Taps the clickable row of the current screen that holds the text. */
    public static void click(SignedIn app, String text) {
        click(app.main.findViewById(R.id.nav_host_container), text);
    }

    /** Taps the clickable view under root that holds the text (e.g. a row of a dialog's window). */
    public static void click(View root, String text) {
        View view = SignedIn.withText(root, text);
        while (view != null && !view.isClickable()) view = (View) view.getParent();
        if (view == null) throw new AssertionError("Nothing to tap shows " + text + ": " + SignedIn.texts(root, new java.util.ArrayList<>()));
        view.performClick();
    }

    /** Starts the app again and signs in as SignedIn does, against the same backend; the new main activity. */
    public static MainActivity signInAgain() throws InterruptedException {
        return SignedIn.signIn(Robolectric.buildActivity(StartActivity.class).setup().get(), 0);
    }
}
