/*
 * Value model for the overall payout list item, identified only by its id string; equality, hash
 * and text form all derive from that id.
 */
package app.dashboard.list;

import c.b.a.a.a;
import c.c.a.a.h;
import e0.n.c.g;

public final class OverallPayoutModel implements h {
    public final String id;

    public OverallPayoutModel(String str) {
        g.f(str, "id");
        this.id = str;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            // Any other type, or an id for which g.b fails, is unequal.
            if (!(obj instanceof OverallPayoutModel) || !g.b(this.id, ((OverallPayoutModel) obj).id)) {
                return false;
            }
            return true;
        }
        return true;
    }

    public int hashCode() {
        String str = this.id;
        // This null branch still yields 0, although the constructor has already passed the id
        // through g.f.
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    public String toString() {
        StringBuilder sb = a.i("OverallPayoutModel(id=");
        return a.d(sb, this.id, ")");
    }
}
