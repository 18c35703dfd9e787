/*
 * Compares KpiModel values: types 0 and 1 both by name, and type 2 by the sortOrder of each
 * model's team group.
 */
package unnamed;

import com.velrerio.app.viewmodels.dashboard.KpiModel;

import java.util.Comparator;

public final class KpiComparator<T> implements Comparator<T> {
    // selects which key is compared
    public final int type;

    public KpiComparator(int i) {
        this.type = i;
    }

    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        int i = this.type;
        if (i == 0) {
            return c.h.a.a.f(((KpiModel) t).getName(), ((KpiModel) t2).getName());
        }
        if (i == 1) {
            return c.h.a.a.f(((KpiModel) t).getName(), ((KpiModel) t2).getName());
        }
        if (i == 2) {
            // Both models need a team group, because its sortOrder field is read directly.
            return c.h.a.a.f(((KpiModel) t).getKpiTeamGroup().sortOrder, ((KpiModel) t2).getKpiTeamGroup().sortOrder);
        }
        throw null;
    }
}
