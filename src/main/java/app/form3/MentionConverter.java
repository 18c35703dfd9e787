package app.form3;

/**
 * Converts the value behind a mention into the text shown in its place.
 */
public interface MentionConverter {

    /**
     * Convert the value to a string representation; may return null.
     */
    String convert(Object value);

}
