/*
 * A value object for list diffing: two headers are equal when title and description both match,
 * and hashCode uses the same two fields so equal headers hash alike.
 */
package app.ui.dialog;

import java.util.Objects;

// The header over a group of KPI cards: a title and a description line, already translated.
public final class KpiHeaderModel implements c.c.a.a.h {
    public final String title;
    public final String description;

    public KpiHeaderModel(String title, String description) {
        this.title = title;
        this.description = description;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KpiHeaderModel)) {
            return false;
        }
        KpiHeaderModel that = (KpiHeaderModel) other;
        // Objects.equals lets either field be null without throwing.
        return Objects.equals(title, that.title) && Objects.equals(description, that.description);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, description);
    }

    @Override
    public String toString() {
        return "KpiHeaderModel(title=" + title + ", description=" + description + ")";
    }
}
