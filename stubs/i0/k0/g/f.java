// Stand-in for okhttp3.internal.http.RealInterceptorChain under its renamed name, over the real
// chain: f is request(); a is proceed(request). b is OkHttp 3's proceed with the stream
// allocation (b), codec (c_4) and connection (d) it carried; OkHttp 4's chain carries its own
// (call, exchange, connection), so it is proceed(request) too.
package i0.k0.g;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.internal.http.RealInterceptorChain;

public final class f implements i0.u.a {
    private final Interceptor.Chain chain;
    public final i0.a0_2 f;
    public final Object b;
    public final Object c_4;
    public final Object d;

    public f(Interceptor.Chain chain) {
        this.chain = chain;
        this.f = new i0.a0_2(chain.request());
        this.b = chain.call();
        this.c_4 = chain instanceof RealInterceptorChain ? ((RealInterceptorChain) chain).getExchange$okhttp() : null;
        this.d = chain.connection();
    }

    public i0.f0_2 a(i0.a0_2 request) {
        try {
            return new i0.f0_2(chain.proceed(request.real()));
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public i0.f0_2 b(i0.a0_2 request, Object streamAllocation, Object codec, Object connection) {
        return a(request);
    }

    // Rethrows the IOException unchanged (the renamed interceptors declare no checked exceptions).
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
