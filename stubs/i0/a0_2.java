// Stand-in for okhttp3.Request under its renamed name (final in OkHttp 4, so it wraps one):
// a_4 is url().
package i0;

public final class a0_2 {
    private final okhttp3.Request request;
    public final t a_4;

    public a0_2(okhttp3.Request request) {
        this.request = request;
        this.a_4 = new t(request.url());
    }

    // The wrapped OkHttp request.
    public okhttp3.Request real() {
        return request;
    }

    // Stand-in for okhttp3.Request.Builder: b is header(name, value), g is url(HttpUrl), a() is
    // build(); c_4 stands for its Headers.Builder, whose add is called a.
    public static final class a extends okhttp3.Request.Builder {
        public final Headers c_4 = new Headers();

        public a(a0_2 request) {
            super(request.real());
        }

        public a b(String name, String value) {
            header(name, value);
            return this;
        }

        public a g(t url) {
            url(url.real());
            return this;
        }

        public a0_2 a() {
            return new a0_2(build());
        }

        // The builder's Headers.Builder: a is add(name, value), i.e. addHeader on this builder.
        public final class Headers {
            public Headers a(String name, String value) {
                addHeader(name, value);
                return this;
            }
        }
    }
}
