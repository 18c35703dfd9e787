// Stand-in for an OkHttp network interceptor singleton of a library that could not be identified
// (R8 named it m0.a.a, with INSTANCE as a). The callers only add it to a client's network
// interceptors, so it passes each request on unchanged.
package m0.a;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class a implements Interceptor {
    public static final a a = new a();

    private a() {
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
