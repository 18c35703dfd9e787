/*
 * Runs sign-in from StartActivity against the server that SignedIn.startBackend returns, typing
 * into the login screen's fields and clicking its login button. The user name goes first and,
 * after a fixed settle, the password; each test then waits for the tenant list, the error text or
 * a started MainActivity. Every test gets its own backend and activity from start, and stop shuts
 * the backend down.
 */
package com.velrerio.app.views.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.velrerio.app.MainActivity;
import com.velrerio.app.R;
import com.velrerio.app.SignedIn;
import com.velrerio.app.views.splash.StartActivity;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Sign-in from the app's start against the backend stand-in: user name, password, tenant choice. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private BackendServer backend;
    private Activity activity;

    @Before
    public void start() throws Exception {
        backend = SignedIn.startBackend();
        // Sign-in is only offered to an app installed from the Play store.
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // This has to be set before the activity is built on the next line.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setInstallSourceInfo(pkg, "com.android.vending", "com.android.vending");
        activity = Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    @After
    public void stop() {
        backend.stop();
    }

    /**
     * Polls up to 200 times, idling the main looper and sleeping 50 ms between checks, so about 10
     * seconds; a final idle and check follow, and the assert fails the test if the condition is
     * still false.
     */
    private void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    /** Lets the requests in flight answer (the password step shows no change of its own to wait for). */
    private void settle() throws InterruptedException {
        // A fixed 40 rounds of 50 ms, about 2 seconds, with no condition to end early.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /**
     * Both steps click the same login button; field only picks which input gets the text.
     */
    private void submit(int field, String text) {
        ((TextView) activity.findViewById(field)).setText(text);
        activity.findViewById(R.id.login_button).performClick();
    }

    private boolean shown(int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown();
    }

    /**
     * Gives an empty string while the error view is absent, so a wait for a non-empty error keeps
     * polling instead of throwing.
     */
    private String errorText() {
        TextView error = activity.findViewById(R.id.login_error);
        return error == null ? "" : error.getText().toString();
    }

    private void signInAs(String password) throws InterruptedException {
        submit(R.id.loginTextInputEditText, "alex.morgan@northwind.example");
        settle();
        submit(R.id.passwordTextInputEditText, password);
    }

    @Test
    public void passwordAndTenantChoiceOpenTheMainScreen() throws Exception {
        signInAs("Tulip-42-Harbor");
        waitFor(() -> {
            RecyclerView tenants = activity.findViewById(R.id.recyclerView);
            if (tenants == null) return false;
            // The list is measured and laid out by hand at 1080 by 1920 on each poll, since a
            // RecyclerView adds its children only in a layout pass; two children means both
            // tenants are bound.
            tenants.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            tenants.layout(0, 0, 1080, 1920);
            return tenants.getChildCount() == 2;
        });
        RecyclerView tenants = activity.findViewById(R.id.recyclerView);
        View first = tenants.getChildAt(0);
        assertEquals("Northwind Sales", ((TextView) first.findViewById(R.id.tenant_name)).getText().toString());
        first.performClick();
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity can still
        // take it for the class check.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void rememberedUserNameIsFilledInOnTheNextStart() throws Exception {
        assertTrue(((CheckBox) activity.findViewById(R.id.login_remember_username)).isChecked());
        signInAs("Tulip-42-Harbor");
        waitFor(() -> activity.findViewById(R.id.recyclerView) != null);
        // The remember box starts checked, so a second StartActivity built after the sign-in
        // should find the same user name already in its field.
        Activity next = Robolectric.buildActivity(StartActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("alex.morgan@northwind.example", ((TextView) next.findViewById(R.id.loginTextInputEditText)).getText().toString());
    }

    @Test
    public void wrongPasswordShowsTheError() throws Exception {
        signInAs("wrong");
        waitFor(() -> !errorText().isEmpty());
        assertTrue(shown(R.id.passwordTextInputEditText));
    }

    @Test
    public void emptyUserNameShowsTheError() throws Exception {
        // A name of a single space already brings up the error, with no password step.
        submit(R.id.loginTextInputEditText, " ");
        waitFor(() -> !errorText().isEmpty());
    }
}
