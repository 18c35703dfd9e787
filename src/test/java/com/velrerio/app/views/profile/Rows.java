package com.velrerio.app.views.profile;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velrerio.app.R;
import com.velrerio.app.SignedIn;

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

    /** Taps the clickable row that holds the text. */
    public static void click(SignedIn app, String text) {
        View view = find(app.main.getWindow().getDecorView(), text);
        while (view != null && !view.isClickable()) view = (View) view.getParent();
        if (view == null) throw new AssertionError("Nothing to tap shows " + text + ": " + app.shown());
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
}
