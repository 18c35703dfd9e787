// Stand-in for okhttp3.Response under its renamed name (final in OkHttp 4, so it wraps one):
// m is code(), r is networkResponse().
package i0;

public final class f0_2 {
    private final okhttp3.Response response;
    public final int m;
    public final f0_2 r;

    public f0_2(okhttp3.Response response) {
        this.response = response;
        this.m = response.code();
        okhttp3.Response networkResponse = response.networkResponse();
        this.r = networkResponse != null ? new f0_2(networkResponse) : null;
    }

    // The wrapped OkHttp response.
    public okhttp3.Response real() {
        return response;
    }

    // Stand-in for okhttp3.Response.Builder: the fields set by the code are request (a_4),
    // protocol (b), code (c_4), message (d) and body (g); a() is build().
    public static final class a extends okhttp3.Response.Builder {
        public a0_2 a_4;
        public okhttp3.Protocol b;
        public int c_4 = getCode$okhttp();
        public String d;
        public okhttp3.ResponseBody g;

        public a() {
            super();
        }

        public f0_2 a() {
            if (a_4 != null) {
                request(a_4.real());
            }
            if (b != null) {
                protocol(b);
            }
            code(c_4);
            if (d != null) {
                message(d);
            }
            body(g);
            return new f0_2(build());
        }
    }
}
