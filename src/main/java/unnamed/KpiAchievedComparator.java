/*
 * Compares KpiModel values by their achieved amount through c.h.a.a.f. Type 1 passes the pair in
 * reverse order, and that swap alone is what sets it apart from type 0.
 */
package unnamed;

import com.velrerio.app.viewmodels.dashboard.KpiModel;

import java.util.Comparator;

public final class KpiAchievedComparator<T> implements Comparator<T> {
    // 0 sorts ascending, 1 descending
    public final int type;

    public KpiAchievedComparator(int i) {
        this.type = i;
    }

    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        int i = this.type;
        if (i == 0) {
            return c.h.a.a.f(((KpiModel) t).getAchieved(), ((KpiModel) t2).getAchieved());
        }
        if (i == 1) {
            return c.h.a.a.f(((KpiModel) t2).getAchieved(), ((KpiModel) t).getAchieved());
        }
        throw null;
    }
}
