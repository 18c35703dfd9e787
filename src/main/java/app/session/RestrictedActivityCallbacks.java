/*
 * When MainActivity resumes, asks LaunchGuard whether launching is allowed. If it is not, a posted
 * task finishes that activity 500 ms later. Other activities are ignored.
 */
package app.session;

import android.app.Activity;
import android.os.Handler;

import com.velrerio.app.MainActivity;

public final class RestrictedActivityCallbacks extends ActivityLifecycleAdapter {

    /**
     * Captures the activity so the delayed task can close it.
     */
    public static final class FinishMainTask implements Runnable {
        public final Activity activity;

        public FinishMainTask(Activity activity) {
            this.activity = activity;
        }

        @Override
        public final void run() {
            this.activity.finish();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        e0.n.c.g.f(activity, "activity");
        e0.n.c.g.f(activity, "activity");
        if (activity instanceof MainActivity) {
            if (!LaunchGuard.INSTANCE.isAllowed()) {
                new Handler().postDelayed(new FinishMainTask(activity), 500L);
            }
        }
    }
}
