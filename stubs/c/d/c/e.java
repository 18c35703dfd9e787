// Stand-in for com.google.gson.GsonBuilder under its renamed name (final, so it wraps one):
// b is registerTypeAdapter(Type, Object), a is create().
package c.d.c;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

public final class e {
    private final GsonBuilder builder = new GsonBuilder();

    public e b(Type type, Object typeAdapter) {
        builder.registerTypeAdapter(type, typeAdapter);
        return this;
    }

    public Gson a() {
        return builder.create();
    }
}
