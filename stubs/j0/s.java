// Stand-in for okio.RealBufferedSource under its renamed name (final in Okio 3, so it wraps one):
// k is its buffer, l its source.
package j0;

import okio.BufferedSource;
import okio.RealBufferedSource;
import okio.Source;

public final class s implements h {
    private final RealBufferedSource source;
    public final f k;
    public final Source l;

    public s(Source source) {
        this.source = new RealBufferedSource(source);
        this.k = new f(this.source.bufferField);
        this.l = this.source.source;
    }

    @Override
    public BufferedSource delegate() {
        return source;
    }

    public void close() throws java.io.IOException {
        source.close();
    }
}
