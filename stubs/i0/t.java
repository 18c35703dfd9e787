// Stand-in for okhttp3.HttpUrl under its renamed name (final in OkHttp 4, so it wraps one):
// b is scheme(), e is host(), f is port(); j is parse, l is newBuilder.
package i0;

import okhttp3.HttpUrl;

public final class t {
    private final HttpUrl url;
    public final String b;
    public final String e;
    public final int f;

    public t(HttpUrl url) {
        this.url = url;
        this.b = url.scheme();
        this.e = url.host();
        this.f = url.port();
    }

    // HttpUrl.parse(String): null when the string is not a well-formed http(s) URL.
    public static t j(String url) {
        HttpUrl parsed = HttpUrl.parse(url);
        return parsed != null ? new t(parsed) : null;
    }

    // encodedPath()
    public String f() {
        return url.encodedPath();
    }

    // encodedQuery()
    public String h() {
        return url.encodedQuery();
    }

    public a l() {
        return new a(url.newBuilder());
    }

    // The wrapped OkHttp URL.
    public HttpUrl real() {
        return url;
    }

    @Override
    public String toString() {
        return url.toString();
    }

    // Stand-in for okhttp3.HttpUrl.Builder: c is host, e is port, f is scheme, a is build.
    public static final class a {
        private final HttpUrl.Builder builder;

        a(HttpUrl.Builder builder) {
            this.builder = builder;
        }

        public a c(String host) {
            builder.host(host);
            return this;
        }

        public a e(int port) {
            builder.port(port);
            return this;
        }

        public a f(String scheme) {
            builder.scheme(scheme);
            return this;
        }

        public t a() {
            return new t(builder.build());
        }
    }
}
