/*
 * Types 0 and 2 compare translated keys, while types 1 and 3 compare numeric sort-order fields.
 * The list-based types read group fields from the entry that c_2.d returns for each list; any
 * other type throws through throw null.
 */
package unnamed;

import app.modifier.steps.KpiKicker;

import e0.k.c_2;

import java.util.Comparator;
import java.util.List;

public final class ListItemComparator<T> implements Comparator<T> {
    // 0 and 1 compare groups by their first entry, 2 and 3 compare single entries
    public final int type;

    public ListItemComparator(int i) {
        this.type = i;
    }

    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        int i = this.type;
        if (i == 0) {
            // Both keys are lowercased before the comparison, so group names that differ only in
            // case, such as Sales and sales, reach c.h.a.a.f as the same string.
            String lowerCase = ((KpiKicker) c_2.d((List) t)).translatedGroupKey().toLowerCase();
            e0.n.c.g.e(lowerCase, "(this as java.lang.String).toLowerCase()");
            String lowerCase2 = ((KpiKicker) c_2.d((List) t2)).translatedGroupKey().toLowerCase();
            e0.n.c.g.e(lowerCase2, "(this as java.lang.String).toLowerCase()");
            return c.h.a.a.f(lowerCase, lowerCase2);
        } else if (i == 1) {
            return c.h.a.a.f(((KpiKicker) c_2.d((List) t)).groupSortOrder, ((KpiKicker) c_2.d((List) t2)).groupSortOrder);
        } else {
            if (i == 2) {
                String lowerCase3 = ((KpiKicker) t).translatedKey().toLowerCase();
                e0.n.c.g.e(lowerCase3, "(this as java.lang.String).toLowerCase()");
                String lowerCase4 = ((KpiKicker) t2).translatedKey().toLowerCase();
                e0.n.c.g.e(lowerCase4, "(this as java.lang.String).toLowerCase()");
                return c.h.a.a.f(lowerCase3, lowerCase4);
            } else if (i == 3) {
                // Single entries use sortOrder, while the list branch above uses groupSortOrder.
                return c.h.a.a.f(((KpiKicker) t).sortOrder, ((KpiKicker) t2).sortOrder);
            } else {
                throw null;
            }
        }
    }
}
