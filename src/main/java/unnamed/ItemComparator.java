/*
 * Compares KpiDefinitionModel values by display name for type 0 and Territory values by name for
 * type 1. The caller must choose the type that matches the element class, or the casts throw
 * ClassCastException.
 */
package unnamed;

import app.dashboard.Territory;
import app.dashboard.model.KpiDefinitionModel;

import java.util.Comparator;

public final class ItemComparator<T> implements Comparator<T> {
    // selects which key is compared
    public final int type;

    public ItemComparator(int i) {
        this.type = i;
    }

    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        int i = this.type;
        if (i == 0) {
            return c.h.a.a.f(((KpiDefinitionModel) t).getDisplayName(), ((KpiDefinitionModel) t2).getDisplayName());
        }
        if (i == 1) {
            return c.h.a.a.f(((Territory) t).name, ((Territory) t2).name);
        }
        throw null;
    }
}
