/*
 * Keeps the entries of a string-keyed map whose key matches "prm_android_" under e0.s.h.q with
 * case ignored. It then copies them into a second map, passing each key through e0.s.h.n. Both
 * maps are LinkedHashMaps, so the result keeps the input's iteration order.
 */
package app.dashboard2;

import e0.n.c.g;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

// Keeps the entries whose key starts with prm_android_ and strips that prefix
public final class PrmAndroidFilter<T, R> implements c0.b.r.h {
    public final static PrmAndroidFilter INSTANCE = new PrmAndroidFilter();

    @Override
    public Object a(Object o) {
        Map values = (Map) o;
        g.f(values, "values");
        String filter = "prm_android_";
        boolean ignoreCase = true;

        Map map = new LinkedHashMap();

        Iterator iterator = values.entrySet().iterator();
        boolean hasNext = iterator.hasNext();
        // The loop visits each entry once, and an empty input goes straight to the second pass and
        // returns an empty map.
        do {
            if (!hasNext) break;
            Map.Entry info = (Map.Entry) iterator.next();
            // Keys are cast to String, so a key of any other type throws ClassCastException.
            if (e0.s.h.q((String) info.getKey(), filter, ignoreCase)) {
                map.put(info.getKey(), info.getValue());
            }
            hasNext = iterator.hasNext();
        } while (true);


        Map tmpMap = new LinkedHashMap(c.h.a.a.t(map.size()));

        iterator = map.entrySet().iterator();
        do {
            if (!iterator.hasNext()) break;
            Map.Entry entry = (Map.Entry) iterator.next();

            Object key = entry.getKey();
            // strip the prefix
            key = e0.s.h.n((String) key, filter,
                    "", ignoreCase);

            Object entryValue = entry.getValue();
            // If two keys turn into the same key after e0.s.h.n, the later entry in iteration
            // order replaces the earlier one.
            tmpMap.put(key, entryValue);
        } while (true);

        return tmpMap;
    }
}
