// Stand-in for com.google.gson.stream.JsonReader under its renamed name, over the real reader:
// u0 is nextInt().
package c.d.c.y;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

public final class a {
    private final JsonReader reader;

    public a(JsonReader reader) {
        this.reader = reader;
    }

    public int u0() {
        try {
            return reader.nextInt();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows the IOException unchanged (the renamed adapters declare no checked exceptions).
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
