// Stand-in for okhttp3.internal.Util under its renamed name: d is checkDuration; i_3 is UTF_8,
// which OkHttp 4.12's Util no longer holds, so it is java.nio's.
package i0.k0;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;

public final class c_2 {
    public static final Charset i_3 = StandardCharsets.UTF_8;

    private c_2() {
    }

    public static int d(String name, long duration, TimeUnit unit) {
        return Util.checkDuration(name, duration, unit);
    }
}
