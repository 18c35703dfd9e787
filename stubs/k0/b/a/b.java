// Stand-in for anko's org.jetbrains.anko.ContextHelper (anko is not served) under its renamed
// name: a is its handler on the main looper.
package k0.b.a;

import android.os.Handler;
import android.os.Looper;

public final class b {
    public static final Handler a = new Handler(Looper.getMainLooper());

    private b() {
    }
}
