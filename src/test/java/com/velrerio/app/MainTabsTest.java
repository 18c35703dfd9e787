/*
 * Signs in with the SignedIn helper and waits for the dashboard to show Revenue. It then collects
 * the shown texts of the bottom navigation in tree order and expects the five tab names. Opening
 * the Documents tab must show that name as the toolbar title.
 */
package com.velrerio.app;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The bottom navigation shows every tab's name, and a tab whose screen sets no title shows its name as the title. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    private SignedIn app;

    @Before
    public void signIn() throws Exception {
        app = SignedIn.open();
    }

    @After
    public void stop() {
        app.close();
    }

    @Test
    public void everyTabNamedAndDocumentsTitled() throws Exception {
        // Revenue only appears once the dashboard has loaded, so the navigation has settled by
        // then.
        app.waitForText("Revenue");
        assertEquals(List.of("Dashboards", "People", "Notifications", "Documents", "Profile"),
                visibleTexts(app.main.findViewById(R.id.bottom_nav), new ArrayList<>()));
        app.main.findViewById(R.id.documents_navigation).performClick();
        // About 250 ms of looper time lets the tab switch and its screen complete.
        SignedIn.settle(5);
        assertEquals("Documents", app.main.findToolbar().getTitle().toString());
    }

    /**
     * Walks the tree depth-first, so texts come in layout order. isShown also requires every
     * ancestor to be visible, so text inside a hidden group is left out.
     */
    private static List<String> visibleTexts(View view, List<String> out) {
        if (view instanceof TextView && view.isShown()) out.add(((TextView) view).getText().toString());
        // The instanceof check sits in the loop condition, so a view that is not a group has no
        // children to visit.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) visibleTexts(((ViewGroup) view).getChildAt(i), out);
        return out;
    }
}
