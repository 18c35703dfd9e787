package com.velrerio.app.views.dashboard;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velrerio.app.SignedIn;

import java.util.ArrayList;

/** Test helper: taps what the user sees by its text. */
public final class Taps {
    private Taps() {
    }

    /** Waits until the view tree shows the text, then clicks the nearest clickable view around it. */
    public static void clickText(View root, String text) throws InterruptedException {
        SignedIn.waitFor(() -> SignedIn.texts(root, new ArrayList<>()).contains(text));
        View view = find(root, text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
