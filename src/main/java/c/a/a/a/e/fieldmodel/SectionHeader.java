/*
 * Header entry for a group of form elements, holding a final id, title, collapsible flag and
 * SectionPosition; it implements h.
 */
package c.a.a.a.e.fieldmodel;

import app.dashboard.list.SectionPosition;
import c.c.a.a.h;

import e0.n.c.g;

/**
 * Represents a group header element.
 */
public final class SectionHeader implements h {
    public final String id;
    public final String title;
    public final boolean collapsible;
    public final SectionPosition sectionPosition;

    /**
     * collapsible is set from the fifth argument, not the third.
     */
    public SectionHeader(String id, String title, boolean flag, SectionPosition sectionPosition, boolean collapsible) {
        g.f(id, "id");
        g.f(title, "title");
        g.f(sectionPosition, "sectionPosition");
        this.id = id;
        this.title = title;
        this.sectionPosition = sectionPosition;
        this.collapsible = collapsible;

    }
}
