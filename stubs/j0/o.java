// Stand-in for okio.Okio under its renamed name: c is sink(OutputStream), f is source(InputStream).
package j0;

import java.io.InputStream;
import java.io.OutputStream;

import okio.Okio;
import okio.Source;

public final class o {
    private o() {
    }

    public static w c(OutputStream out) {
        return new w(Okio.sink(out));
    }

    public static Source f(InputStream in) {
        return Okio.source(in);
    }
}
