package com.velrerio.app.views.notifications;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.translation.TranslationKey;

import com.velrerio.app.R;
import com.velrerio.app.SignedIn;

import java.util.ArrayList;

/** Test helper: signs in, opens the notifications tab, and finds list rows and toolbar menu items as a user sees them. */
final class Screen {
    final SignedIn app;

    private Screen(SignedIn app) {
        this.app = app;
    }

    static Screen openNotifications() throws Exception {
        SignedIn app = SignedIn.open();
        app.waitForText("Revenue");
        app.main.findViewById(R.id.notifications_navigation).performClick();
        app.waitForText("Plan change to review");
        return new Screen(app);
    }

    /** Taps the toolbar's menu item of that title. */
    void menu(TranslationKey title) throws Exception {
        SignedIn.settle(2);
        Menu menu = ((Toolbar) app.main.findViewById(R.id.toolbar)).getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (title.translate().contentEquals(menu.getItem(i).getTitle())) {
                assertTrue(menu.performIdentifierAction(menu.getItem(i).getItemId(), 0));
                return;
            }
        }
        throw new AssertionError("no menu item " + title.translate());
    }

    /** The list row that shows the text. */
    View row(String text) {
        View decor = app.main.getWindow().getDecorView();
        SignedIn.texts(decor, new ArrayList<>());
        View row = find(decor, text);
        assertNotNull("no row " + text, row);
        return row;
    }

    boolean unread(View row) {
        return ((ColorDrawable) row.getBackground()).getColor() == app.main.getColor(R.color.notification_unread_background);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View row = view;
            while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
            return row;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
