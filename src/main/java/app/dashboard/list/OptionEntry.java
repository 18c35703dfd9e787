/*
 * Immutable value pair of a current name and a flag for whether more options exist, with equality,
 * hash and text form over both fields.
 */
package app.dashboard.list;

import c.b.a.a.a;
import e0.n.c.g;

public final class OptionEntry {
    public final String currentName;
    public final boolean hasMoreOptions;

    public OptionEntry(String currentName, boolean hasMoreOptions) {
        g.f(currentName, "currentName");
        this.currentName = currentName;
        this.hasMoreOptions = hasMoreOptions;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OptionEntry) {
                OptionEntry optionEntry = (OptionEntry) obj;
                // Equal only when g.b holds for the names and the flags match.
                return g.b(this.currentName, optionEntry.currentName) && this.hasMoreOptions == optionEntry.hasMoreOptions;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.currentName;
        // Example: for a name of "ab", String.hashCode gives 3105, times 31 gives 96255, and a
        // true flag adds 1 for 96256. Long names can overflow int arithmetic and wrap.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        boolean z2 = this.hasMoreOptions;
        int i2 = z2 ? 1 : 0;
        return hashCode + i2;
    }

    public String toString() {
        StringBuilder sb = a.i("OptionEntry(currentName=");
        sb.append(this.currentName);
        sb.append(", hasMoreOptions=");
        return a.f(sb, this.hasMoreOptions, ")");
    }
}
