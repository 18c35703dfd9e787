/*
 * Orders DashboardProfile values by name for type 0 or by the isDefault flag for type 1, passing
 * each pair of keys to c.h.a.a.f.
 */
package unnamed;

import com.velrerio.app.viewmodels.dashboard.DashboardProfile;

import java.util.Comparator;

public final class DashboardProfileComparator<T> implements Comparator<T> {
    // selects which key is compared
    public final int type;

    public DashboardProfileComparator(int i) {
        this.type = i;
    }

    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        int i = this.type;
        if (i == 0) {
            return c.h.a.a.f(((DashboardProfile) t).getName(), ((DashboardProfile) t2).getName());
        }
        if (i == 1) {
            // Here the arguments are swapped, unlike in the name branch, so t2's flag goes first.
            return c.h.a.a.f(((DashboardProfile) t2).isDefault(), ((DashboardProfile) t).isDefault());
        }
        throw null;
    }
}
