// Stand-in for okhttp3.MediaType under its renamed name (final in OkHttp 4, so it wraps one):
// b is parse, e is the raw charset parameter.
package i0;

import okhttp3.MediaType;

public final class v {
    private final MediaType mediaType;
    public final String e;

    public v(MediaType mediaType) {
        this.mediaType = mediaType;
        this.e = mediaType.parameter("charset");
    }

    // MediaType.parse(String): null when the string is not a media type.
    public static v b(String string) {
        MediaType parsed = MediaType.parse(string);
        return parsed != null ? new v(parsed) : null;
    }

    // The wrapped OkHttp media type.
    public MediaType real() {
        return mediaType;
    }

    @Override
    public String toString() {
        return mediaType.toString();
    }
}
