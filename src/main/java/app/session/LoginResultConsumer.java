/*
 * For each value it receives, calls d on the z.z.f object for the tracked current activity and
 * then starts StartActivity from that activity. Each step rereads currentActivity and is skipped
 * when it is null.
 */
package app.session;

import android.app.Activity;

import com.velrerio.app.views.splash.StartActivity;

public final class LoginResultConsumer<T> implements c0.b.r.e {
    public final KickerData $activityHolder;

    public LoginResultConsumer(KickerData sessionTracker) {
        this.$activityHolder = sessionTracker;
    }

    @Override
    public void c(Object obj) {
        Activity activity = this.$activityHolder.currentActivity;
        if (activity != null) {
            z.z.f.a(activity).d();
        }
        Activity current = this.$activityHolder.currentActivity;
        if (current != null) {
            current.startActivity(StartActivity.Companion.newIntent$default(StartActivity.Companion, current, 0L, 2));
        }
    }
}
