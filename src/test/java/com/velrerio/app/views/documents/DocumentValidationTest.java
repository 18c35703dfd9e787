package com.velrerio.app.views.documents;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.widget.TextView;

import app.translation.TranslationKey;

import com.velrerio.app.R;
import com.velrerio.app.views.notifications.Screen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Accepting a document that waits for review sends the decision; the documents the server returns next show it approved. */
@RunWith(RobolectricTestRunner.class)
public class DocumentValidationTest {
    private Screen screen;

    @After
    public void stop() {
        if (screen != null) screen.app.close();
    }

    @Test
    public void acceptingADocumentApprovesIt() throws Exception {
        screen = Screen.open(R.id.documents_navigation, "Compensation plan 2026");
        screen.row("Compensation plan 2026").findViewById(R.id.actions).performClick();
        screen.popupItem(0);
        screen.dialogButton(DialogInterface.BUTTON_POSITIVE);
        String approved = TranslationKey.NOTIFICATION_DOCUMENT_STATUS_APPROVED.translate();
        screen.app.waitFor(() -> approved.contentEquals(((TextView) screen.row("Compensation plan 2026").findViewById(R.id.action_status)).getText()));
        // The notifications tab's documents page loads the documents again from the server.
        screen.app.main.findViewById(R.id.notifications_navigation).performClick();
        // The server counts a decided document as read.
        screen.app.waitFor(() -> screen.app.shown().contains("Compensation plan 2026") && !screen.unread(screen.row("Compensation plan 2026")));
        assertEquals(approved, ((TextView) screen.row("Compensation plan 2026").findViewById(R.id.action_status)).getText().toString());
    }
}
