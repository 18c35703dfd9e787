/*
 * Compares KpiModel values by name for type 0 or by getSortOrder for type 1, passing the keys to
 * c.h.a.a.f in the order the elements arrive; other types throw through throw null.
 */
package unnamed;

import com.velrerio.app.viewmodels.dashboard.KpiModel;

import java.util.Comparator;

public final class KpiSortOrderComparator<T> implements Comparator<T> {
    // selects which key is compared
    public final int type;

    public KpiSortOrderComparator(int i) {
        this.type = i;
    }

    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        int i = this.type;
        if (i == 0) {
            return c.h.a.a.f(((KpiModel) t).getName(), ((KpiModel) t2).getName());
        }
        if (i == 1) {
            return c.h.a.a.f(((KpiModel) t).getSortOrder(), ((KpiModel) t2).getSortOrder());
        }
        throw null;
    }
}
