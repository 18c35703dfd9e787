// Stand-in for okio.RealBufferedSink under its renamed name (final in Okio 3, so it wraps one):
// n is write(byte[]); close keeps its name.
package j0;

import okio.RealBufferedSink;
import okio.Sink;

public final class r {
    private final RealBufferedSink sink;

    public r(Sink sink) {
        this.sink = new RealBufferedSink(sink);
    }

    public r n(byte[] source) {
        sink.write(source);
        return this;
    }

    public void close() {
        sink.close();
    }
}
