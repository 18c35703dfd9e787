// Plain stand-in for FirebaseCrashlytics (not served) under its renamed name: custom keys, log lines and
// non-fatal exceptions go to the Android log.
package c.d.b.l;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public final class i {
    static final String TAG = "CrashReporter";
    private static final i INSTANCE = new i();

    // core (CrashlyticsCore)
    public final Core a = new Core();
    final Map<String, String> customKeys = new LinkedHashMap<>();

    private i() {
    }

    // getInstance()
    public static i a() {
        return INSTANCE;
    }

    // log(String)
    public void b(String message) {
        Log.i(TAG, message);
    }

    // setCustomKey(String, String)
    public void c(String key, String value) {
        synchronized (customKeys) {
            customKeys.put(key, value);
        }
        Log.i(TAG, "key " + key + "=" + value);
    }

    /** CrashlyticsCore, which the code reaches for its controller (f). */
    public static final class Core {
        public final c.d.b.l.j.g.o f = new c.d.b.l.j.g.o();
    }

    /** The custom keys, for the log lines of non-fatal reports. */
    public static String customKeysForLog() {
        synchronized (INSTANCE.customKeys) {
            return INSTANCE.customKeys.toString();
        }
    }
}
