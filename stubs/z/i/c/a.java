// Stand-in for androidx.core.content.ContextCompat under its renamed name.
package z.i.c;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class a {
    private a() {
    }

    // ContextCompat.getColor(Context, int)
    public static int b(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
