/*
 * Runs the profile-picture flow from start to end. It writes a JPEG into the cache directory and
 * picks it through the gallery option of the dialog opened from the user's name row. It answers
 * the app's pick and crop intents by hand through Robolectric's shadow activity, with
 * UCropActivity run on the crop intent. Finally it reads the user's photo URL from SessionService
 * and downloads it. NATIVE graphics mode lets setPixel, compress and decodeStream work on real
 * pixel data.
 */
package com.velrerio.app.views.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;

import app.dashboard2.SessionService;
import app.di.AppComponent;

import com.velrerio.app.SignedIn;
import com.yalantis.ucrop.R;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Random;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** A picture chosen from the gallery and cropped becomes the user's picture on the server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfilePictureTest {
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
    public void galleryPictureIsCroppedAndUploaded() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        shadowOf(context).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        File picture = new File(context.getCacheDir(), "holiday.jpg");
        Bitmap bitmap = Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888);
        Random random = new Random(1);
        // Random(1) gives the same pixels, so the same file, on every run. The picture is 1600 by
        // 1200, not square, so the final square check only passes if the crop was applied.
        for (int y = 0; y < 1200; y++) for (int x = 0; x < 1600; x++) bitmap.setPixel(x, y, Color.rgb(random.nextInt(256), x % 256, y % 256));
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }

        Rows.openProfile(app);
        Rows.click(app, "Alex Morgan");
        SignedIn.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The dialog's rows live in its own window, not in the nav host, so the View overload of
        // Rows.click searches the dialog's decor view.
        Rows.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Choose from gallery");
        SignedIn.settle(2);
        ShadowActivity main = shadowOf(app.main);
        // Robolectric does not launch started activities, so the pick intent is taken from the
        // started-activity queue and answered with the file's URI, as a gallery would answer it.
        Intent gallery = main.getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        main.receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        Intent crop = main.getNextStartedActivity();
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        // Gives the cropper time to load the picture before its crop menu item is clicked.
        SignedIn.settle(20);
        shadowOf(cropper).clickMenuItem(R.id.menu_crop);
        SignedIn.waitFor(cropper::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        // The cropper's own result intent is handed back to the main activity as the crop's
        // result.
        main.receiveResult(crop, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());

        // the user's photo is now the square crop, kept by the backend stand-in under the tenant's files
        SessionService session = ((AppComponent) z.z.f.b(app.main)).sessionServiceProvider.get();
        SignedIn.waitFor(() -> String.valueOf(session.observeUserDetails().blockingFirst().userPhoto).contains("-file/files/"));
        try (InputStream in = new URL(session.observeUserDetails().blockingFirst().userPhoto).openStream()) {
            Bitmap kept = BitmapFactory.decodeStream(in);
            // On failure the message shows the size. A 300x300 picture passes, while an uncropped
            // 1600x1200 one fails both checks.
            assertTrue(kept.getWidth() + "x" + kept.getHeight(), kept.getWidth() == kept.getHeight() && kept.getWidth() <= 300);
        }
    }
}
