package com.velrerio.app.views.dashboard;

import android.view.View;

import com.velrerio.app.SignedIn;

import java.util.ArrayList;

/** Test helper: taps what the user sees by its text. */
public final class Taps {
    private Taps() {
    }

    /** Waits until the view tree shows the text, then clicks the nearest clickable view around it. */
    public static void clickText(View root, String text) throws InterruptedException {
        SignedIn.waitFor(() -> SignedIn.texts(root, new ArrayList<>()).contains(text));
        View view = SignedIn.withText(root, text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
    }
}
