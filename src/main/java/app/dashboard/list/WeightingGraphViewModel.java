/*
 * Row model for a weighting graph, identified by a string id. equals and hashCode depend only on
 * that id, so all instances built with the default id are interchangeable.
 */
package app.dashboard.list;

import kotlin.jvm.internal.Intrinsics;

public final class WeightingGraphViewModel implements c.c.a.a.h {
    public final String id;

    public WeightingGraphViewModel() {
        Intrinsics.checkNotNullParameter("", "id");
        this.id = "";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeightingGraphViewModel)) {
            return false;
        }
        return Intrinsics.areEqual(this.id, ((WeightingGraphViewModel) obj).id);
    }

    @Override
    public int hashCode() {
        String str = this.id;
        return str != null ? str.hashCode() : 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("WeightingGraphViewModel(id=");
        sb.append(this.id);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Constructor that takes an argument mask. Passing (anything, 1) always yields the default id.
     * Passing (id, 0) keeps the caller's id.
     */
    public WeightingGraphViewModel(String str, int mask) {
        String value;
        // Bit 0 of the mask selects the default id
        if ((mask & 1) != 0) {
            value = "";
        } else {
            value = str;
        }
        // With bit 0 clear, a null str makes checkNotNullParameter throw, so id is never null.
        Intrinsics.checkNotNullParameter(value, "id");
        this.id = value;
    }
}
