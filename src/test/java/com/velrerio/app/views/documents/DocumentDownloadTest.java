/*
 * Drives a download end to end: Screen.open lands on the documents tab with the named row shown,
 * the test checks that the row is unread, clicks it and picks the popup's first item, then waits
 * for the file under the activity's cache directory and compares its whole UTF-8 text. Switching
 * to the notifications tab reloads the list, and the last wait passes only once the row is shown
 * and no longer unread.
 */
package com.velrerio.app.views.documents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velrerio.app.R;
import com.velrerio.app.views.notifications.Screen;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Downloading a document fetches its file from the server and marks the document seen there. */
@RunWith(RobolectricTestRunner.class)
public class DocumentDownloadTest {
    private Screen screen;

    @After
    public void stop() {
        // The field stays null when Screen.open throws, and then there is no app to close.
        if (screen != null) screen.app.close();
    }

    @Test
    public void downloadingADocumentSavesItsFileAndMarksItSeen() throws Exception {
        screen = Screen.open(R.id.documents_navigation, "Code of conduct");
        assertTrue(screen.unread(screen.row("Code of conduct")));
        screen.row("Code of conduct").performClick();
        screen.popupItem(0);
        File file = new File(screen.app.main.getCacheDir(), "documents/code-of-conduct.txt");
        screen.app.waitFor(file::exists);
        assertEquals("Code of conduct\n\nTreat customers and colleagues fairly.\n",
                new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        // The notifications tab's documents page loads the documents again from the server.
        screen.app.main.findViewById(R.id.notifications_navigation).performClick();
        screen.app.waitFor(() -> screen.app.shown().contains("Code of conduct") && !screen.unread(screen.row("Code of conduct")));
    }
}
