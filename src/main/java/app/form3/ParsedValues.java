/*
 * Immutable holder for a parsed title, description, content and visibility flag, compared by value
 * over all four fields.
 */
package app.form3;

import java.util.Objects;

public final class ParsedValues {

    public final CharSequence title;
    public final CharSequence description;
    public final CharSequence content;
    public final boolean visible;

    public ParsedValues(final CharSequence title, final CharSequence description, final CharSequence content, final boolean visible) {
        this.title = title;
        this.description = description;
        this.content = content;
        this.visible = visible;
    }

    @Override
    public boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof ParsedValues) {
                final ParsedValues values = (ParsedValues) other;
                // The CharSequence fields use their own equals, so a String and a StringBuilder
                // with the same text are not equal.
                if (Objects.equals(this.title, values.title) && Objects.equals(this.description, values.description)
                        && Objects.equals(this.content, values.content) && this.visible == values.visible) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields as ((title * 31 + description) * 31 + content) * 31 + visible, with
        // null as 0 and true as 1. All-null fields with visible true hash to 1.
        int result = (this.title != null ? this.title.hashCode() : 0) * 31;
        result = (result + (this.description != null ? this.description.hashCode() : 0)) * 31;
        result = (result + (this.content != null ? this.content.hashCode() : 0)) * 31;
        return result + (this.visible ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ParsedValues(title=" + this.title + ", description=" + this.description
                + ", content=" + this.content + ", isVisible=" + this.visible + ")";
    }

}
