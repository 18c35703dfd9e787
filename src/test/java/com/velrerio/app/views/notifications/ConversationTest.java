/*
 * Signs in, opens Jordan Lee from the people list and then the conversation, and checks three
 * things against the stub server. The stored messages are shown, the toolbar search counts the
 * matches and steps through them, and a sent message appears in the list. The toolbar menu is
 * reached through the messages view's grandparent and is reused for the whole search section.
 */
package com.velrerio.app.views.notifications;

import static org.junit.Assert.assertEquals;

import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.velrerio.app.R;
import com.velrerio.app.SignedIn;
import com.velrerio.app.views.dashboard.Taps;
import com.velrerio.app.views.common.VelrerioToolbar;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A person's details open the conversation with them: its messages from the server, search and sending. */
@RunWith(RobolectricTestRunner.class)
public class ConversationTest {
    private SignedIn app;

    @After
    public void stop() {
        app.close();
    }

    @Test
    public void conversationShowsSearchesAndSendsMessages() throws Exception {
        app = SignedIn.open();
        app.waitForText("Revenue");
        app.main.findViewById(R.id.people_navigation).performClick();
        Taps.clickText(app.main.findViewById(R.id.recyclerView), "Jordan Lee");
        // The button may exist before its click listener is set, and clicking it then would do
        // nothing.
        SignedIn.waitFor(() -> app.main.findViewById(R.id.people_message) != null && app.main.findViewById(R.id.people_message).hasOnClickListeners());
        app.main.findViewById(R.id.people_message).performClick();
        // Once one server message shows, the other is asserted without waiting.
        SignedIn.waitFor(() -> messages().contains("Great. I will bring the Q4 forecast."));
        assertEquals(true, messages().contains("Hi Alex, can we review the Harbor account on Friday?"));

        // search: one message has "q4"; "next" selects it
        Menu menu = ((VelrerioToolbar) ((View) app.main.findViewById(R.id.messages).getParent().getParent()).findViewById(R.id.toolbar)).getMenu();
        // The search item is found by its SearchView action view, not by its id.
        SignedIn.waitFor(() -> findSearch(menu) != null);
        findSearch(menu).expandActionView();
        ((SearchView) findSearch(menu).getActionView()).setQuery("q4", false);
        // The title reads the selected match out of the matches found: "q4" matches one message,
        // giving "0/1", and search_next moves it to "1/1".
        SignedIn.waitFor(() -> "0/1".contentEquals(menu.findItem(R.id.search_mail).getTitle()));
        menu.performIdentifierAction(R.id.search_next, 0);
        SignedIn.waitFor(() -> "1/1".contentEquals(menu.findItem(R.id.search_mail).getTitle()));
        // Search is closed before the input box is used.
        findSearch(menu).collapseActionView();

        // sending: the message is kept by the server and shown when the conversation reloads
        SignedIn.waitFor(() -> app.main.findViewById(R.id.message_input_container).isShown());
        ((TextView) app.main.findViewById(R.id.message_input_field)).setText("See you on Friday.");
        app.main.findViewById(R.id.button_send_message).performClick();
        SignedIn.waitFor(() -> messages().contains("See you on Friday."));
    }

    private List<String> messages() {
        // Collects every text under the messages view into a new list.
        return SignedIn.texts(app.main.findViewById(R.id.messages), new ArrayList<>());
    }

    private static android.view.MenuItem findSearch(Menu menu) {
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getActionView() instanceof SearchView) return menu.getItem(i);
        }
        // Null until the menu has a SearchView item; waitFor keeps retrying until it does.
        return null;
    }
}
