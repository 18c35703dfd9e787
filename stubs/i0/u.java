// Stand-in for okhttp3.Interceptor under its renamed name: intercept is called a, over the renamed
// chain and response types. The real intercept hands the chain to a and returns the real response.
package i0;

import java.io.IOException;

public interface u extends okhttp3.Interceptor {
    f0_2 a(u.a chain);

    @Override
    default okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {
        return a(new i0.k0.g.f(chain)).real();
    }

    // Stand-in for okhttp3.Interceptor.Chain; the code casts it to i0.k0.g.f (RealInterceptorChain).
    interface a {
    }
}
