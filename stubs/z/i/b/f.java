// Stand-in for the R8 static holder that merged HtmlCompat, NavHostFragment and ImageViewCompat helpers.
package z.i.b;

import android.content.res.ColorStateList;
import android.text.Spanned;
import android.widget.ImageView;

import androidx.core.text.HtmlCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

public final class f {
    private f() {
    }

    // NavHostFragment.findNavController(Fragment)
    public static NavController t(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    // HtmlCompat.fromHtml(String, int)
    public static Spanned v(String source, int flags) {
        return HtmlCompat.fromHtml(source, flags);
    }

    // ImageViewCompat.setImageTintList(ImageView, ColorStateList)
    public static void L(ImageView view, ColorStateList tint) {
        ImageViewCompat.setImageTintList(view, tint);
    }
}
