/*
 * Orders PeriodEntry values by startDate for type 0 or PeriodModel values by id for type 1. Each
 * branch passes t2's key to c.h.a.a.f before t's.
 */
package unnamed;

import app.dashboard.model.PeriodEntry;
import app.dashboard.model.PeriodModel;

import java.util.Comparator;

public final class PeriodComparator<T> implements Comparator<T> {
    // selects which key is compared; both sort in descending order
    public final int type;

    public PeriodComparator(int i) {
        this.type = i;
    }

    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        int i = this.type;
        if (i == 0) {
            return c.h.a.a.f(((PeriodEntry) t2).startDate, ((PeriodEntry) t).startDate);
        }
        if (i == 1) {
            return c.h.a.a.f(((PeriodModel) t2).id, ((PeriodModel) t).id);
        }
        throw null;
    }
}
