// Stand-in for androidx.core.content.res.ResourcesCompat under the second build's renamed name.
package K0;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

public final class h {
    private h() {
    }

    // getDrawable(Resources, int, Theme)
    public static Drawable a(Resources resources, int id, Resources.Theme theme) {
        return ResourcesCompat.getDrawable(resources, id, theme);
    }
}
