// Stand-in for okhttp3.OkHttpClient under its renamed name, built from the renamed Builder.
package i0;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class x extends OkHttpClient {
    public x(b builder) {
        super(builder.real());
    }

    // Stand-in for okhttp3.OkHttpClient.Builder (final in OkHttp 4, so it wraps one). The code sets
    // its fields directly: e is networkInterceptors, h cookieJar, r retryOnConnectionFailure and
    // t, u, v the connect, read and write timeouts in milliseconds; a is addInterceptor.
    public static final class b {
        private final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        public final List<Interceptor> e = builder.networkInterceptors();
        public CookieJar h = builder.getCookieJar$okhttp();
        public boolean r = builder.getRetryOnConnectionFailure$okhttp();
        public int t = builder.getConnectTimeout$okhttp();
        public int u = builder.getReadTimeout$okhttp();
        public int v = builder.getWriteTimeout$okhttp();

        public b a(Interceptor interceptor) {
            builder.addInterceptor(interceptor);
            return this;
        }

        // The real builders of a map of these, for code that takes OkHttpClient.Builder.
        public static java.util.Map<String, OkHttpClient.Builder> real(java.util.Map<String, b> builders) {
            java.util.Map<String, OkHttpClient.Builder> real = new java.util.LinkedHashMap<>();
            builders.forEach((key, builder) -> real.put(key, builder.real()));
            return real;
        }

        // The real builder with the fields above applied.
        public OkHttpClient.Builder real() {
            return builder.cookieJar(h)
                    .retryOnConnectionFailure(r)
                    .connectTimeout(t, TimeUnit.MILLISECONDS)
                    .readTimeout(u, TimeUnit.MILLISECONDS)
                    .writeTimeout(v, TimeUnit.MILLISECONDS);
        }
    }
}
