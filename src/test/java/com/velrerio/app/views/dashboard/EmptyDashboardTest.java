/*
 * Signs in to the tenant at index 1 of the sample data, where the user has no dashboard. It checks
 * that the empty view shows its message and that the dashboard container is hidden.
 */
package com.velrerio.app.views.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import com.velrerio.app.R;
import com.velrerio.app.SignedIn;

import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** In a tenant that has no dashboard for the user, the dashboard tab shows the empty view with its message. */
@RunWith(RobolectricTestRunner.class)
public class EmptyDashboardTest {
    private SignedIn app;

    @Before
    public void signIn() throws Exception {
        app = SignedIn.open(Paths.get("stubs/backend/sample-data.json"), 1);
    }

    @After
    public void stop() {
        app.close();
    }

    @Test
    public void noDashboardShowsTheEmptyView() throws Exception {
        // The message view can exist before the tenant's answer arrives, so the wait requires it
        // to be shown, not just found.
        SignedIn.waitFor(() -> {
            TextView message = app.main.findViewById(R.id.empty_dashboard_content_message);
            return message != null && message.isShown();
        });
        TextView message = app.main.findViewById(R.id.empty_dashboard_content_message);
        assertEquals("No dashboard is set up for you yet.", message.getText().toString());
        // isShown is false when the container or any ancestor is not visible, so this holds
        // whether it is gone or invisible.
        assertFalse(app.main.findViewById(R.id.dashboard_container).isShown());
    }
}
