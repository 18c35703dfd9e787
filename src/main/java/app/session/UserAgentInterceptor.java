/*
 * An interceptor that sets a user-agent header on every request before passing it on. The header
 * is built once, from the app name and version plus the device brand, model, device, SDK level and
 * release.
 */
package app.session;

import android.os.Build;

import java.util.Locale;
import java.util.Objects;

public class UserAgentInterceptor implements i0.u {
    public final String userAgent;

    public UserAgentInterceptor(String appName, String appVersion) {
        // Locale.US keeps the SDK number formatted with ASCII digits whatever locale the device
        // uses.
        this.userAgent = String.format(Locale.US, "%s/%s (Android; %s %s %s; Version %s (Build %s))", appName, appVersion, Build.BRAND, Build.MODEL, Build.DEVICE, Integer.valueOf(Build.VERSION.SDK_INT), Build.VERSION.RELEASE);
    }

    @Override
    public i0.f0_2 a(i0.u.a chain) {
        i0.a0_2 request = ((i0.k0.g.f) chain).f;
        Objects.requireNonNull(request);
        i0.a0_2.a builder = new i0.a0_2.a(request);
        builder.b("user-agent", this.userAgent);
        i0.a0_2 newRequest = builder.a();
        i0.k0.g.f realChain = (i0.k0.g.f) chain;
        return realChain.b(newRequest, realChain.b, realChain.c_4, realChain.d);
    }
}
