// Stand-in for okio.Buffer under its renamed name (final in Okio 3, so it wraps one): y0 is
// write(byte[]), F0 writeString(String, int, int, Charset), n writeAll(Source), q0 readByteArray();
// m is size, kept current by these calls.
package j0;

import java.io.IOException;
import java.nio.charset.Charset;

import okio.Buffer;
import okio.BufferedSource;
import okio.Source;

public final class f implements h {
    private final Buffer buffer;
    public long m;

    public f() {
        this(new Buffer());
    }

    f(Buffer buffer) {
        this.buffer = buffer;
        this.m = buffer.size();
    }

    public f y0(byte[] source) {
        buffer.write(source);
        m = buffer.size();
        return this;
    }

    public f F0(String string, int beginIndex, int endIndex, Charset charset) {
        buffer.writeString(string, beginIndex, endIndex, charset);
        m = buffer.size();
        return this;
    }

    public long n(Source source) throws IOException {
        long read = buffer.writeAll(source);
        m = buffer.size();
        return read;
    }

    public byte[] q0() {
        byte[] bytes = buffer.readByteArray();
        m = buffer.size();
        return bytes;
    }

    @Override
    public BufferedSource delegate() {
        return buffer;
    }
}
