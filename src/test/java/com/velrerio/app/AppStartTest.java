/*
 * Boots the app under Robolectric with native graphics against a local backend server and launches
 * the activity that the manifest declares as launcher. It checks that the login field and button
 * are present and draws the window into target/screens/start.png. The data file comes from the
 * velrerio.data system property, with the sample data as the default. The server's URL is given to
 * the app through the PassportApiClient setting before any activity is built.
 */
package com.velrerio.app;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

import com.velrerio.api.passport.PassportApiClient;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): boots the Application and the manifest's launcher activity under Robolectric
 * against the backend stand-in, checks that the login screen shows and saves it to target/screens/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.start(Paths.get(System.getProperty("velrerio.data", "stubs/backend/sample-data.json")));
        // This must run before the activity is built, so that the app picks up this server's URL.
        System.setProperty(PassportApiClient.URL_SETTING, backend.baseUrl());
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void startShowsLogin() throws Exception {
        // The launcher intent is resolved rather than naming StartActivity, so the test follows
        // whatever the manifest declares.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        // asSubclass throws a ClassCastException if the declared launcher is not an Activity.
        Class<? extends Activity> start = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(start, launcher).setup().get();
        // Idling the main looper runs the posted work, so the login views are in place before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(activity.findViewById(R.id.loginTextInputEditText));
        assertNotNull(activity.findViewById(R.id.login_button));

        View root = activity.getWindow().getDecorView();
        // Math.max keeps each side at least 1 pixel, because createBitmap throws on a zero width
        // or height, as with a decor view that has not been laid out.
        Bitmap screen = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        File out = new File("target/screens/start.png");
        // mkdirs creates target/screens when it is missing. Its result is ignored, since opening
        // the stream fails anyway if the folder could not be made.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality of 100 has no effect.
            screen.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }
}
