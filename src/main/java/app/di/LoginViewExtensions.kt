package app.di

import android.content.Context
import android.view.View
import android.webkit.CookieManager
import android.widget.ImageView
import com.velrerio.api.file.model.CustomLogoType
import com.velrerio.app.VelrerioApplication
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableContainer

/** Keeps the subscription until the container is disposed. */
fun addDisposable(disposable: Disposable, container: DisposableContainer) = ViewUtils.addDisposable(disposable, container)

/** Shows the view with a fade in, or hides it at once. */
fun View.animateVisibility(visible: Boolean) {
    animate().cancel()
    if (visible) {
        if (visibility != View.VISIBLE) {
            alpha = 0f
            visibility = View.VISIBLE
        }
        animate().alpha(1f).setDuration(200L)
    } else {
        visibility = View.GONE
    }
}

/** Accepts cookies and drops those left for this site by an earlier sign-in, so that a new one starts clean. */
fun CookieManager.configureCookies(url: String) {
    setAcceptCookie(true)
    getCookie(url)?.split(";")?.forEach { cookie ->
        val key = cookie.substringBefore('=').trim()
        if (key.isNotEmpty()) {
            setCookie(url, "$key=; Max-Age=0")
        }
    }
    flush()
}

/** Shows the tenant's custom logo of this type, cached in the app's files, through the app's image loader. */
fun loadCustomLogo(type: CustomLogoType, context: Context, target: ImageView, callback: c.g.a.e) {
    val component = VelrerioApplication.getInstance().getSessionComponent() as AppComponent
    component.picasooProvider.get().load(context.getFileStreamPath(type.value)).into(target, callback)
}
