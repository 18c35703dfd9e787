// Not a renamed class: a Retrofit Converter.Factory for bodies declared as i0.h0_2 (okhttp3.ResponseBody
// under its renamed name). Like Retrofit's own converter for ResponseBody it reads the whole body
// into memory and closes the network one.
package i0;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import okio.Buffer;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class StandInResponseBodyConverterFactory extends Converter.Factory {
    public static StandInResponseBodyConverterFactory create() {
        return new StandInResponseBodyConverterFactory();
    }

    private StandInResponseBodyConverterFactory() {
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type != h0_2.class) {
            return null;
        }
        return body -> {
            try {
                Buffer buffer = new Buffer();
                body.source().readAll(buffer);
                return h0_2.from(ResponseBody.create(buffer, body.contentType(), body.contentLength()));
            } finally {
                body.close();
            }
        };
    }
}
