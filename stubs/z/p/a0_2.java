// Stand-in for androidx.lifecycle.ViewModelStore under its renamed name. The code reads and writes the
// store's map (mMap) itself, so a is the real store's own map.
package z.p;

import androidx.lifecycle.ViewModelStore;

import java.lang.reflect.Field;
import java.util.Map;

public final class a0_2 {
    // mMap
    public final Map<String, y_2> a;

    public a0_2(ViewModelStore store) {
        this.a = mapOf(store);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, y_2> mapOf(ViewModelStore store) {
        try {
            Field field = ViewModelStore.class.getDeclaredField("mMap");
            field.setAccessible(true);
            return (Map<String, y_2>) field.get(store);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ViewModelStore has no mMap", e);
        }
    }
}
