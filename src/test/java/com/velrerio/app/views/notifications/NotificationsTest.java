/*
 * Opens the notifications tab and checks that the list shows its rows. One unread row must have
 * the unread background and one read row must not.
 */
package com.velrerio.app.views.notifications;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The notifications tab lists the server's notifications, the unread ones on the unread background. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    private Screen screen;

    @After
    public void stop() {
        if (screen != null) screen.app.close();
    }

    @Test
    public void listsTheNotificationsUnreadOnesMarked() throws Exception {
        screen = Screen.openNotifications();
        // Shown on the tab without any filter applied.
        assertTrue(screen.app.shown().contains("New message from Jordan Lee"));
        assertTrue(screen.unread(screen.row("Plan change to review")));
        assertFalse(screen.unread(screen.row("Your Q3 statement is available")));
    }
}
