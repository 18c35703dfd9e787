/*
 * Value model for a performance graph item keyed by an id, with equality, hash and text form over
 * that id. Both the no-argument constructor and the mask constructor can produce the default id.
 */
package app.dashboard.list;

import c.b.a.a.a;
import c.c.a.a.h;
import e0.n.c.g;

public final class PerformanceGraphViewModel implements h {
    public final String id;

    public PerformanceGraphViewModel() {
        g.f("", "id");
        this.id = "";
    }

    // Bit 0 of the mask selects the default empty id
    public PerformanceGraphViewModel(String str, int i) {
        String id;
        // With mask 1 or 3 the passed string is ignored; with mask 0 or 2 it is kept.
        if ((i & 1) != 0) {
            id = "";
        } else {
            id = str;
        }
        g.f(id, "id");
        this.id = id;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            // Any other type, or an id for which g.b fails, is unequal.
            if (!(obj instanceof PerformanceGraphViewModel) || !g.b(this.id, ((PerformanceGraphViewModel) obj).id)) {
                return false;
            }
            return true;
        }
        return true;
    }

    public int hashCode() {
        String str = this.id;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    public String toString() {
        StringBuilder sb = a.i("PerformanceGraphViewModel(id=");
        return a.d(sb, this.id, ")");
    }
}
