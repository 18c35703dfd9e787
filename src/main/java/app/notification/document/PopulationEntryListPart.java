/*
 * One page of PopulationEntry results together with allItemsCount, the total across all pages.
 * Equality and hashing cover page, count and the entry list.
 */
package app.notification.document;

import java.util.List;

public final class PopulationEntryListPart {
    public final int page;
    public final int allItemsCount;
    public final List<PopulationEntry> entries;

    public PopulationEntryListPart(int page, int allItemsCount, List<PopulationEntry> entries) {
        this.page = page;
        this.allItemsCount = allItemsCount;
        this.entries = entries;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PopulationEntryListPart) {
                PopulationEntryListPart that = (PopulationEntryListPart) other;
                // The entry lists are compared with e0.n.c.g.b only after both ints match.
                if (page == that.page && allItemsCount == that.allItemsCount && e0.n.c.g.b(entries, that.entries)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For page 2, allItemsCount 5 and null entries, the hash is (2*31+5)*31 = 2077; a non-null
        // list adds its own hashCode.
        int result = (page * 31 + allItemsCount) * 31;
        return result + (entries != null ? entries.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("PopulationEntryListPart(page=").append(page).append(", allItemsCount=")
                .append(allItemsCount).append(", entries=").append(entries).append(")").toString();
    }
}
