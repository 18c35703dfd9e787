/*
 * On every activity resume, decides from build properties whether the device looks like an
 * emulator. If it does, it posts a task that finishes that activity half a second later. The check
 * runs only while the two compared build-type strings are equal, which they always are here.
 */
package app.session;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;

/** Closes resumed activities when a release build runs on an emulator. */
public final class EmulatorCheckCallbacks extends ActivityLifecycleAdapter {

    /**
     * Holds the resumed activity so the delayed post can finish it.
     */
    public static final class FinishEmulatorTask implements Runnable {
        public final Activity activity;

        public FinishEmulatorTask(Activity activity) {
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
        // isEmulator starts as true and is reassigned only when every earlier test below passes,
        // so any single matching test leaves it true.
        boolean isEmulator = true;
        if (e0.n.c.g.b("release", "release")) {
            String fingerprint = Build.FINGERPRINT;
            e0.n.c.g.e(fingerprint, "Build.FINGERPRINT");
            if (!e0.s.h.r(fingerprint, "generic", false, 2)) {
                e0.n.c.g.e(fingerprint, "Build.FINGERPRINT");
                if (!e0.s.h.r(fingerprint, "unknown", false, 2)) {
                    String model = Build.MODEL;
                    e0.n.c.g.e(model, "Build.MODEL");
                    if (!e0.s.h.b(model, "google_sdk", false, 2)) {
                        e0.n.c.g.e(model, "Build.MODEL");
                        if (!e0.s.h.b(model, "Emulator", false, 2)) {
                            e0.n.c.g.e(model, "Build.MODEL");
                            if (!e0.s.h.b(model, "Android SDK built for x86", false, 2)) {
                                String manufacturer = Build.MANUFACTURER;
                                e0.n.c.g.e(manufacturer, "Build.MANUFACTURER");
                                if (!e0.s.h.b(manufacturer, "Genymotion", false, 2)) {
                                    // Once all the earlier tests pass, the result is true only if
                                    // both the brand and the device match generic, or if PRODUCT
                                    // equals google_sdk.
                                    boolean genericBuild = false;
                                    String brand = Build.BRAND;
                                    e0.n.c.g.e(brand, "Build.BRAND");
                                    if (e0.s.h.r(brand, "generic", false, 2)) {
                                        String device = Build.DEVICE;
                                        e0.n.c.g.e(device, "Build.DEVICE");
                                        if (e0.s.h.r(device, "generic", false, 2)) {
                                            genericBuild = true;
                                        }
                                    }
                                    isEmulator = genericBuild;
                                    if (!isEmulator) {
                                        isEmulator = e0.n.c.g.b("google_sdk", Build.PRODUCT);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if (isEmulator) {
                // The finish runs 500 ms after posting, on the looper of the thread that resumed
                // the activity.
                new Handler().postDelayed(new FinishEmulatorTask(activity), 500L);
            }
        }
    }
}
