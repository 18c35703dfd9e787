/*
 * Toggles between a splash logo and a login image. a hides the image and shows the logo 160 dp
 * wide with a fixed drawable, while b pads the logo 100 dp from the top, shows the image and hides
 * the logo.
 */
package app.login.ui

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import app.di.ViewUtils
import com.velrerio.app.R

class SplashLogoAnimator(
    private val splashLogo: ImageView,
    private val loginImage: View
) : c.g.a.e.a() {
    override fun a(ex: Exception?) {
        ViewUtils.hide(loginImage)

        // The cast requires the logo's parent to be a LinearLayout, otherwise it throws
        // ClassCastException.
        val layoutParams = (splashLogo.layoutParams as LinearLayout.LayoutParams)
        layoutParams.width = ViewUtils.dp(160)
        splashLogo.layoutParams = layoutParams
        splashLogo.setImageResource(R.drawable.ic_velrerio_red)

        ViewUtils.show(splashLogo)
    }

    override fun b() {
        splashLogo.setPadding(0, ViewUtils.dp(100), 0, 0)
        val layoutParams = splashLogo.layoutParams as ViewGroup.MarginLayoutParams
        splashLogo.layoutParams = layoutParams

        ViewUtils.show(loginImage)
        ViewUtils.hide(splashLogo)
    }
}
