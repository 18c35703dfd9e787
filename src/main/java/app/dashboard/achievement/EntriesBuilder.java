/*
 * Adds one menu item per FilterEntry of the owning SectionBuilder to a section, keeping list
 * order. Each item gets an ItemActionHandler built with this builder, through which the handler
 * later reaches the SectionBuilder's title and adapter.
 */
package app.dashboard.achievement;

import java.util.List;

public final class EntriesBuilder extends e0.n.c.h implements e0.n.b.l {
    public final SectionBuilder $this_sectionBuilder;

    public EntriesBuilder(SectionBuilder sectionBuilder) {
        super(1);
        this.$this_sectionBuilder = sectionBuilder;
    }

    @Override
    public Object c(Object obj) {
        c.c.b.a.f.c_2 section = (c.c.b.a.f.c_2) obj;
        // The items list is cast without a check, so an element that is not a FilterEntry fails
        // here with ClassCastException.
        for (FilterSectionAdapter.FilterEntry filterEntry : (List<FilterSectionAdapter.FilterEntry>) this.$this_sectionBuilder.items) {
            String name = filterEntry.entryName;
            boolean selected = filterEntry.selected;
            ItemActionHandler handler = new ItemActionHandler(filterEntry, this, section);
            ItemConfigurer configurer = new ItemConfigurer(selected, name, handler);
            c.c.b.a.f.b item = new c.c.b.a.f.b();
            configurer.c(item);
            section.a.add(item);
        }
        return e0.j.a;
    }
}
