/*
 * Immutable value made of a page number and a search string; equality and hashCode both use these
 * two fields.
 */
package app.dashboard;

import e0.n.c.g;

public final class HierarchyFilter {
    public final int page;
    public final String search;

    // Each set bit of mask keeps the matching value of hierarchyFilter.
    public static HierarchyFilter copy$default(HierarchyFilter hierarchyFilter, int page, String search, int mask) {
        // For example, copy$default(f, 9, "x", 1) keeps f.page and takes "x" as search, while a
        // mask of 3 keeps both values from f.
        if ((mask & 1) != 0) {
            page = hierarchyFilter.page;
        }
        if ((mask & 2) != 0) {
            search = hierarchyFilter.search;
        }
        g.f(search, "search");
        return new HierarchyFilter(page, search);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof HierarchyFilter) {
            HierarchyFilter temp = (HierarchyFilter) object;
            if (this.page == temp.page
                    && g.b(this.search, temp.search)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the two fields as page * 31 plus the search hash: page 2 with search "a" gives
        // 62 + 97 = 159.
        int hashCode = this.page * 31;
        String str = this.search;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "HierarchyFilter(page=" + this.page + ", search=" + this.search + ")";
    }

    public HierarchyFilter(int page, String search) {
        g.f(search, "search");
        this.page = page;
        this.search = search;
    }
}
