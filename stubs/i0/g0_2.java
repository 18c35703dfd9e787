// Stand-in for the body that okhttp3.ResponseBody.create(MediaType, long, BufferedSource) makes,
// under its renamed name.
package i0;

import okhttp3.MediaType;
import okio.BufferedSource;

public final class g0_2 extends h0_2 {
    private final v mediaType;
    private final long contentLength;
    private final j0.h source;

    public g0_2(v mediaType, long contentLength, j0.h source) {
        this.mediaType = mediaType;
        this.contentLength = contentLength;
        this.source = source;
    }

    @Override
    public MediaType contentType() {
        return mediaType != null ? mediaType.real() : null;
    }

    @Override
    public long contentLength() {
        return contentLength;
    }

    @Override
    public BufferedSource source() {
        return source.delegate();
    }
}
