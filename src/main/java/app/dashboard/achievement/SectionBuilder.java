/*
 * Builds one menu section from a title and a list of entries and appends it to the builder it is
 * applied to. The title also serves as the action name that ItemActionHandler dispatches on, so it
 * must be one of the four action strings there for its entries to change the filter.
 */
package app.dashboard.achievement;

import java.util.List;

public final class SectionBuilder extends e0.n.c.h implements e0.n.b.l {
    public final FilterSectionAdapter $this_FilterSectionAdapter;
    public final String $title;
    public final List items;

    public SectionBuilder(FilterSectionAdapter filterSectionAdapter, List items, String title) {
        super(1);
        this.$this_FilterSectionAdapter = filterSectionAdapter;
        this.items = items;
        this.$title = title;
    }

    @Override
    public Object c(Object obj) {
        c.c.b.a.f builder = (c.c.b.a.f) obj;
        EntriesBuilder entries = new EntriesBuilder(this);
        c.c.b.a.f.c_2 section = new c.c.b.a.f.c_2();
        entries.c(section);
        builder.a_4.add(section);
        return e0.j.a;
    }
}
