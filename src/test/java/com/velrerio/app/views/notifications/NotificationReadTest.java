/*
 * Reads the unread badge on the notifications tab and opens one unread notification. It then goes
 * back up, filters to unread only, and checks that the opened notification is gone while another
 * stays and that the badge dropped by exactly one. The badge drawable is fetched once and read
 * again at the end, so the count is expected to change on that same object.
 */
package com.velrerio.app.views.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.translation.TranslationKey;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velrerio.app.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Opening a notification shows it and marks it read on the server: the unread list and the tab's unread count no longer hold it. */
@RunWith(RobolectricTestRunner.class)
public class NotificationReadTest {
    private Screen screen;

    @After
    public void stop() {
        // screen stays null when openNotifications throws, which leaves nothing to close.
        if (screen != null) screen.app.close();
    }

    @Test
    public void openingOneMarksItRead() throws Exception {
        screen = Screen.openNotifications();
        BottomNavigationView tabs = screen.app.main.findViewById(R.id.bottom_nav);
        screen.app.waitFor(() -> tabs.getBadge(R.id.notifications_navigation) != null && tabs.getBadge(R.id.notifications_navigation).isVisible());
        BadgeDrawable unread = tabs.getBadge(R.id.notifications_navigation);
        // The count before opening; the end expects this value minus one.
        int before = unread.getNumber();
        screen.row("Plan change to review").performClick();
        screen.app.waitFor(() -> screen.app.main.currentNavController.getCurrentDestination().getId() == R.id.notificationDetailsFragment);
        // Trimmed because the shown text may carry surrounding whitespace.
        screen.app.waitFor(() -> screen.app.shown().stream().anyMatch(t -> t.trim().equals("Your 2026 compensation plan waits for your approval.")));
        // True only when navigation went up from the details.
        assertTrue(screen.app.main.onSupportNavigateUp());
        screen.menu(TranslationKey.NOTIFICATION_ACTION_SHOW_ONLY_UNREAD);
        screen.app.waitFor(() -> screen.app.shown().contains("New message from Jordan Lee")
                && !screen.app.shown().contains("Plan change to review"));
        assertEquals(before - 1, unread.getNumber());
    }
}
