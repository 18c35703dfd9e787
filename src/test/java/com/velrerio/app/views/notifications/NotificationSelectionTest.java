/*
 * Selects one notification by its type icon and marks the selection read from the toolbar. It then
 * filters to unread and waits for that notification to leave while another stays.
 */
package com.velrerio.app.views.notifications;

import app.translation.TranslationKey;

import com.velrerio.app.R;
import com.velrerio.app.SignedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Tapping a notification's icon selects it; marking the selection read changes what the server returns next. */
@RunWith(RobolectricTestRunner.class)
public class NotificationSelectionTest {
    private Screen screen;

    @After
    public void stop() {
        if (screen != null) screen.app.close();
    }

    @Test
    public void selectedOneMarkedReadLeavesTheUnreadList() throws Exception {
        screen = Screen.openNotifications();
        // The icon selects the row rather than opening it.
        screen.row("Plan change to review").findViewById(R.id.type_indicator).performClick();
        screen.menu(TranslationKey.NOTIFICATION_ACTION_MARK_AS_READ);
        // A longer settle than the helpers' 2 gives the mark-as-read more time before the list is
        // filtered.
        SignedIn.settle(20);
        screen.menu(TranslationKey.NOTIFICATION_ACTION_SHOW_ONLY_UNREAD);
        screen.app.waitFor(() -> screen.app.shown().contains("New message from Jordan Lee")
                && !screen.app.shown().contains("Plan change to review"));
    }
}
