/*
 * Once its callback fires, writes each stored string as a cookie for PassportApiClient.DEFAULT_URL
 * through the given CookieManager.
 */
package app.di;

import android.webkit.CookieManager;
import android.webkit.ValueCallback;

import com.velrerio.api.passport.PassportApiClient;

public final class CookieSetter<T> implements ValueCallback<Boolean> {
    public final CookieManager cookieManager;
    public final String[] cookieNames;

    public CookieSetter(String[] cookieNames, CookieManager cookieManager) {
        this.cookieNames = cookieNames;
        this.cookieManager = cookieManager;
    }

    // Sets every cookie for the passport URL.
    @Override
    public void onReceiveValue(Boolean value) {
        // The Boolean passed in is not read, so cookies are set whether it is true, false or null;
        // an empty array sets nothing.
        for (String cookie : this.cookieNames) {
            this.cookieManager.setCookie(PassportApiClient.DEFAULT_URL, cookie);
        }
    }
}
