// Stand-in for okhttp3.ResponseBody under its renamed name: W is bytes(), k0 is string().
package i0;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public abstract class h0_2 extends ResponseBody {
    public final byte[] W() {
        try {
            return bytes();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public final String k0() {
        try {
            return string();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    // A real body (as OkHttp and Retrofit hand them out) as this type; null stays null.
    public static h0_2 from(ResponseBody body) {
        if (body == null || body instanceof h0_2) {
            return (h0_2) body;
        }
        return new Delegating(body);
    }

    // Rethrows the IOException unchanged, as the renamed callers declare no checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static final class Delegating extends h0_2 {
        private final ResponseBody delegate;

        Delegating(ResponseBody delegate) {
            this.delegate = delegate;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() {
            return delegate.contentLength();
        }

        @Override
        public BufferedSource source() {
            return delegate.source();
        }

        @Override
        public void close() {
            delegate.close();
        }
    }
}
