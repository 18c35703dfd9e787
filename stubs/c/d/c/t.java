// Stand-in for com.google.gson.TypeAdapter under its renamed name: subclasses write in d and read
// in b, over the renamed JsonWriter and JsonReader.
package c.d.c;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

public abstract class t extends TypeAdapter<Object> {
    public abstract void d(c.d.c.y.c_2 writer, Object value);

    public abstract Object b(c.d.c.y.a reader);

    @Override
    public final void write(JsonWriter out, Object value) {
        d(new c.d.c.y.c_2(out), value);
    }

    @Override
    public final Object read(JsonReader in) {
        return b(new c.d.c.y.a(in));
    }
}
