/*
 * On every activity resume, asks the activity's ActivityComponent whether the app should lock at
 * the current time and, if so, starts QuickLockActivity on top of that activity.
 */
package app.biometric.lock;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import app.ActivityComponent;
import app.session.ActivityLifecycleAdapter;

import com.velrerio.app.views.login.quicklock.QuickLockActivity;
import com.velrerio.app.views.splash.StartActivity;

import java.util.Date;

import z.z.f;

public final class QuickLockLifecycleCallbacks extends ActivityLifecycleAdapter {

    @Override
    public void onActivityResumed(@NonNull final Activity activity) {
        if (activity instanceof StartActivity) return;
        // Skipping QuickLockActivity stops the lock screen from launching itself again each time
        // it resumes.
        if (activity instanceof QuickLockActivity) return;

        final ActivityComponent activityComponent = (ActivityComponent) f.b(activity);
        if (!activityComponent.getBiometricChecker().shouldLock(new Date())) return;

        activity.startActivity(new Intent(activity, QuickLockActivity.class));
    }
}
