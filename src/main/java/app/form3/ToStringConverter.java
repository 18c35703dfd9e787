package app.form3;

/**
 * Uses `toString()` on the raw value in the form.
 */
public final class ToStringConverter implements MentionConverter {

    public static final ToStringConverter INSTANCE = new ToStringConverter();

    @Override
    public String convert(final Object value) {
        if (value != null) {
            return value.toString();
        } else {
            return null;
        }
    }
}
