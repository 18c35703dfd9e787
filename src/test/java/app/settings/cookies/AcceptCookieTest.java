/*
 * Checks the cookie-policy screen that MainActivity starts after sign-in, with a local backend
 * server and the SignedIn helpers. The setup signs in without answering the policy and catches the
 * started SingleFullScreenActivity. It builds that activity and waits until the policy HTML has
 * been loaded into its WebView. Each test then clicks one button: accepting must keep a new
 * MainActivity from asking again, and rejecting must lead back to StartActivity.
 */
package app.settings.cookies;

import static com.velrerio.app.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import backend.BackendServer;

import com.velrerio.app.MainActivity;
import com.velrerio.app.R;
import com.velrerio.app.SignedIn;
import com.velrerio.app.utils.SingleFullScreenActivity;
import com.velrerio.app.views.splash.StartActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** The cookie policy opens over the app after the first sign-in to a tenant. */
@RunWith(RobolectricTestRunner.class)
public class AcceptCookieTest {
    private BackendServer backend;
    private MainActivity main;
    private SingleFullScreenActivity policy;

    @Before
    public void openPolicy() throws Exception {
        backend = SignedIn.startBackend();
        // openMain is used rather than signIn, because signIn accepts the policy on its own when
        // it is asked.
        main = SignedIn.openMain(SignedIn.startApp(), 0);
        Intent next = shadowOf(main).getNextStartedActivity();
        // The host activity is generic, so the fragment named in this extra is what shows it is
        // the cookie policy.
        assertEquals(AcceptCookieFragment.class.getName(), next.getStringExtra("fragmentClassName"));
        policy = Robolectric.buildActivity(SingleFullScreenActivity.class, next).setup().get();
        ShadowWebView page = shadowOf((WebView) policy.findViewById(R.id.cookies_web_view));
        // The page may be handed to the WebView after setup, so the test polls until data has been
        // loaded.
        waitFor(() -> page.getLastLoadDataWithBaseURL() != null);
        assertEquals("<h1>Privacy policy</h1><p>Northwind Traders keeps your sales and payout data only to compute your compensation.</p>",
                page.getLastLoadDataWithBaseURL().data);
    }

    @After
    public void stop() {
        // Each test starts its own server through SignedIn.startBackend, which reuses the first
        // server's port, so this one must be stopped first.
        backend.stop();
    }

    @Test
    public void acceptedPolicyIsNotAskedAgain() throws Exception {
        policy.findViewById(R.id.accept_button).performClick();
        // About 100 ms of looper time lets the acceptance be stored before a new MainActivity
        // checks it.
        SignedIn.settle(2);
        // A new instance built from the same intent runs the startup check again; no started
        // activity means the policy is not shown.
        MainActivity again = Robolectric.buildActivity(MainActivity.class, main.getIntent()).setup().get();
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void rejectingSignsOut() throws Exception {
        policy.findViewById(R.id.reject_button).performClick();
        waitFor(() -> shadowOf(policy).peekNextStartedActivity() != null);
        assertEquals(StartActivity.class.getName(), shadowOf(policy).getNextStartedActivity().getComponent().getClassName());
    }
}
