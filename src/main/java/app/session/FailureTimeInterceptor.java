/*
 * An interceptor that tracks, in the shared ErrorClassifier.failingSince, when the current run of
 * network failures began. A response with a non-null r clears it, and an IOException sets it if it
 * is not already set. Every exception is rethrown unchanged.
 */
package app.session;

import java.io.IOException;
import java.util.Date;

public final class FailureTimeInterceptor implements i0.u {
    @Override
    public i0.f0_2 a(i0.u.a chain) {
        e0.n.c.g.f(chain, "chain");
        try {
            i0.a0_2 request = ((i0.k0.g.f) chain).f;
            i0.f0_2 response = ((i0.k0.g.f) chain).a(request);
            e0.n.c.g.e(response, "response");
            // Only responses where r is present reset the timestamp. Other responses leave any
            // earlier failure time in place.
            if (response.r != null) {
                ErrorClassifier.failingSince = null;
            }
            return response;
        } catch (Throwable thrown) {
            if (thrown instanceof IOException) {
                // remember when the current run of network failures began
                if (ErrorClassifier.failingSince == null) {
                    ErrorClassifier.failingSince = new Date();
                }
            }
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows an exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
