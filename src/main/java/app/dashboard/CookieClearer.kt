/*
 * Clears the WebView cookie store and additionally expires, by name, each cookie that was set for
 * the passport URL, then writes the store to disk.
 */
package app.dashboard

import android.content.Context
import android.webkit.CookieManager
import com.velrerio.api.passport.PassportApiClient

object CookieClearer : (Context) -> Unit {
    override fun invoke(context: Context) {
        val cookieManager = CookieManager.getInstance()
        val passportUrl = PassportApiClient.DEFAULT_URL
        val cookieHeader: String? = cookieManager.getCookie(passportUrl)
        val cookies = cookieHeader?.split("[,;]".toRegex())?.toTypedArray().orEmpty()
        // Names are read before removal, because once this callback runs the store no longer holds
        // them.
        cookieManager.removeAllCookies {
            cookies.forEach { cookie ->
                val equal = cookie.indexOf('=')
                val key = cookie.substring(0, equal)
                cookieManager.setCookie(passportUrl, "$key=; Max-Age=0")
            }

            cookieManager.flush()
        }
    }
}
