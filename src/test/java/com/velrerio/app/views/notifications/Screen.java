/*
 * Wraps a signed-in session for the notification tests. open signs in, waits for the dashboard
 * text "Revenue", taps a tab and waits for a given text. The menu, popup and dialog helpers settle
 * before and after acting. row finds the view showing a text and climbs to the RecyclerView child
 * holding it, and unread compares that row's background colour with the unread colour.
 */
package com.velrerio.app.views.notifications;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.translation.TranslationKey;

import com.velrerio.app.R;
import com.velrerio.app.SignedIn;

import java.util.ArrayList;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

/** Test helper: signs in, opens a tab (the notifications tab by default), and finds list rows and toolbar menu items as a user sees them. */
public final class Screen {
    /**
     * Public so tests can reach the main activity and close the session.
     */
    public final SignedIn app;

    private Screen(SignedIn app) {
        this.app = app;
    }

    static Screen openNotifications() throws Exception {
        // Waits for a row that is in the sample data's notifications.
        return open(R.id.notifications_navigation, "Plan change to review");
    }

    /** Signs in, taps the bottom navigation's tab and waits for the text. */
    public static Screen open(int tab, String text) throws Exception {
        SignedIn app = SignedIn.open();
        // Waits for the dashboard text before any tab is tapped.
        app.waitForText("Revenue");
        app.main.findViewById(tab).performClick();
        app.waitForText(text);
        return new Screen(app);
    }

    /** Taps the item at the position of the popup menu shown last. */
    public void popupItem(int position) throws Exception {
        SignedIn.settle(2);
        PopupWindow popup = ((ShadowApplication) Shadow.extract(RuntimeEnvironment.getApplication())).getLatestPopupWindow();
        // Fails with a message if no popup has been shown.
        assertNotNull("no popup", popup);
        // The first ListView found depth-first in the popup's content.
        ListView list = find(popup.getContentView(), ListView.class);
        assertNotNull("no popup list", list);
        // No view is passed; the id comes from the adapter for that position.
        list.performItemClick(null, position, list.getAdapter().getItemId(position));
        SignedIn.settle(2);
    }

    /** Taps the button (DialogInterface.BUTTON_...) of the dialog shown last. */
    public void dialogButton(int which) throws Exception {
        SignedIn.settle(2);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        SignedIn.settle(2);
    }

    /**
     * Searches depth-first in child order, checking the view itself first, and returns null when
     * nothing matches.
     */
    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the toolbar's menu item of that title. */
    public void menu(TranslationKey title) throws Exception {
        SignedIn.settle(2);
        Menu menu = ((Toolbar) app.main.findViewById(R.id.toolbar)).getMenu();
        for (int i = 0; i < menu.size(); i++) {
            // The key is translated on each comparison, and the first matching item wins.
            if (title.translate().contentEquals(menu.getItem(i).getTitle())) {
                // Asserts that the menu handled the action.
                assertTrue(menu.performIdentifierAction(menu.getItem(i).getItemId(), 0));
                return;
            }
        }
        // Reached only when no item has that title.
        throw new AssertionError("no menu item " + title.translate());
    }

    /** The list row that shows the text. */
    public View row(String text) {
        View decor = app.main.getWindow().getDecorView();
        SignedIn.texts(decor, new ArrayList<>());
        // Climbs from the text's view to the RecyclerView's direct child, which is the row.
        View row = find(decor, text);
        assertNotNull("no row " + text, row);
        return row;
    }

    public boolean unread(View row) {
        // Assumes the row background is a ColorDrawable; any other drawable throws
        // ClassCastException.
        return ((ColorDrawable) row.getBackground()).getColor() == app.main.getColor(R.color.notification_unread_background);
    }

    private static View find(View view, String text) {
        // Null here means the text is not shown, and the method then returns null.
        View row = SignedIn.withText(view, text);
        while (row != null && !(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        // The first view on the way up, starting with the text's own view, whose parent is a
        // RecyclerView.
        return row;
    }
}
