/*
 * Fakes a device that can authenticate with biometrics and sets quick lock to "Immediately"
 * through the profile rows and their choice dialog. It then drives the activity lifecycle by hand
 * to stand for leaving the app and coming back. Resuming the main activity must start
 * QuickLockActivity, which shows the unlock prompt.
 */
package com.velrerio.app.views.login.quicklock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;

import com.velrerio.app.SignedIn;
import com.velrerio.app.views.profile.Rows;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;

/** With the quick lock on, the app asks to unlock when it comes back to the foreground. */
@RunWith(RobolectricTestRunner.class)
public class QuickLockTest {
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
    public void quickLockAsksToUnlockOnReturn() throws Exception {
        // The device has a fingerprint enrolled.
        ShadowBiometricManager biometrics = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class));
        // Set before the quick lock settings are opened.
        biometrics.setCanAuthenticate(true);

        Rows.openProfile(app);
        Rows.click(app, "Quick lock");
        SignedIn.settle(2);
        // The choice is clicked inside the latest dialog's window, not the main window.
        Rows.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Immediately");
        app.waitForText("Immediately");

        // Home, then back to the app a moment later; the sign-in screen had finished.
        Instrumentation instrumentation = ShadowInstrumentation.getInstrumentation();
        // The start activity is already finishing, so it is paused and stopped but never
        // restarted.
        assertTrue(app.start.isFinishing());
        // Each activity is paused before it is stopped, as Android does when the app goes to the
        // background.
        instrumentation.callActivityOnPause(app.start);
        instrumentation.callActivityOnStop(app.start);
        instrumentation.callActivityOnPause(app.main);
        instrumentation.callActivityOnStop(app.main);
        SignedIn.settle(4);
        // Restart, start, resume is Android's order for a stopped activity that returns; the lock
        // screen is expected to be started during these calls.
        instrumentation.callActivityOnRestart(app.main);
        instrumentation.callActivityOnStart(app.main);
        instrumentation.callActivityOnResume(app.main);

        // Takes the intent started during the return.
        Intent next = shadowOf(app.main).getNextStartedActivity();
        assertEquals(QuickLockActivity.class.getName(), next.getComponent().getClassName());
        // Built from that intent so its extras are kept.
        QuickLockActivity lock = Robolectric.buildActivity(QuickLockActivity.class, next).setup().get();
        assertTrue(SignedIn.texts(lock.getWindow().getDecorView(), new ArrayList<>()).contains("Unlock the app to go on"));
    }
}
