/*
 * Builds a map from a result array, taking each e0.e element's k as key and l as value. Elements
 * of other types are skipped, and a repeated key keeps the value from the later element.
 */
package app.dashboard2;

import e0.n.c.g;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

// Produce map from the pairs among the results
public final class ResultsToMap<T, R> implements c0.b.r.h {
    public final static ResultsToMap INSTANCE = new ResultsToMap();

    @Override
    public Object a(Object o) {
        Object[] results = (Object[]) o;
        g.f(results, "results");

        Map map = new LinkedHashMap();

		ArrayList arrayList = new ArrayList();
		for (Object result : results) {
			if (result instanceof e0.e) {
				arrayList.add(result);
			}
		}

		for (e0.e pair : (ArrayList<e0.e>) arrayList) {
			map.put(pair.k, pair.l);
		}

		g.f(map, "$this$toMap");
		int size = map.size();
        // The map's size picks the result: 0 returns e0.k.g.k, 1 goes through c.h.a.a.C, and
        // larger sizes go through e0.k.c_2.B.
        return size != 0 ? size != 1 ? e0.k.c_2.B(map) : c.h.a.a.C(map) : e0.k.g.k;
    }
}
