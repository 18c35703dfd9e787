package com.velrerio.app.views.notifications;

import static org.junit.Assert.assertTrue;

import app.translation.TranslationKey;

import com.velrerio.app.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Opening a notification shows it and marks it read on the server: the unread list no longer holds it. */
@RunWith(RobolectricTestRunner.class)
public class NotificationReadTest {
    private Screen screen;

    @After
    public void stop() {
        if (screen != null) screen.app.close();
    }

    @Test
    public void openingOneMarksItRead() throws Exception {
        screen = Screen.openNotifications();
        screen.row("Plan change to review").performClick();
        screen.app.waitFor(() -> screen.app.main.currentNavController.getCurrentDestination().getId() == R.id.notificationDetailsFragment);
        screen.app.waitFor(() -> screen.app.shown().stream().anyMatch(t -> t.trim().equals("Your 2026 compensation plan waits for your approval.")));
        assertTrue(screen.app.main.onSupportNavigateUp());
        screen.menu(TranslationKey.NOTIFICATION_ACTION_SHOW_ONLY_UNREAD);
        screen.app.waitFor(() -> screen.app.shown().contains("New message from Jordan Lee")
                && !screen.app.shown().contains("Plan change to review"));
    }
}
