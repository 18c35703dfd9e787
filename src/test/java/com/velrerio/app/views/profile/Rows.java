package com.velrerio.app.views.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
        View view = find(root, text);
        while (view != null && !view.isClickable()) view = (View) view.getParent();
        if (view == null) throw new AssertionError("Nothing to tap shows " + text + ": " + SignedIn.texts(root, new java.util.ArrayList<>()));
        view.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Starts the app again and signs in as SignedIn does, against the same backend; the new main activity. */
    public static MainActivity signInAgain() throws InterruptedException {
        Activity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        ((TextView) start.findViewById(R.id.loginTextInputEditText)).setText("alex.morgan@northwind.example");
        start.findViewById(R.id.login_button).performClick();
        SignedIn.settle(40);
        ((TextView) start.findViewById(R.id.passwordTextInputEditText)).setText("Tulip-42-Harbor");
        start.findViewById(R.id.login_button).performClick();
        SignedIn.waitFor(() -> {
            RecyclerView tenants = start.findViewById(R.id.recyclerView);
            if (tenants != null) SignedIn.texts(tenants, new java.util.ArrayList<>());
            return tenants != null && tenants.getChildCount() > 0;
        });
        ((RecyclerView) start.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        SignedIn.waitFor(() -> shadowOf(start).peekNextStartedActivity() != null);
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }
}
