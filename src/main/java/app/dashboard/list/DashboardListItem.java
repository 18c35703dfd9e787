/*
 * Declares the labels, title and section position that each dashboard list item exposes.
 */
package app.dashboard.list;

import java.util.List;

public interface DashboardListItem extends c.c.a.a.h {
    List<String> getLabels();

    String getTitle();

    SectionPosition getPosition();
}
