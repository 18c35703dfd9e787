/*
 * A section header row of a list: the title shown above the rows that follow it.
 */
package app.session;

public final class ListHeader implements c.c.a.a.h {
    public final String title;

    public ListHeader(String title) {
        this.title = title;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ListHeader && java.util.Objects.equals(title, ((ListHeader) other).title));
    }

    @Override
    public int hashCode() {
        return title != null ? title.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ListHeader(title=" + title + ")";
    }
}
