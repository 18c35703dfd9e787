// Stand-in for com.google.gson.stream.JsonWriter under its renamed name, over the real writer:
// w0 is value(Number).
package c.d.c.y;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class c_2 {
    private final JsonWriter writer;

    public c_2(JsonWriter writer) {
        this.writer = writer;
    }

    public c_2 w0(Number value) {
        try {
            writer.value(value);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
        return this;
    }

    // Rethrows the IOException unchanged (the renamed adapters declare no checked exceptions).
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
