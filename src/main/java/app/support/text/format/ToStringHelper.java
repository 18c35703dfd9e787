package app.support.text.format;

/**
 * The StringBuilder runs that the compiled toString() methods share (the compiler's outlined
 * helpers): each member is the run of appends its comment names.
 */
public final class ToStringHelper {
    private ToStringHelper() {
    }

    // new StringBuilder().append(text)
    public static StringBuilder startBuilder(String text) {
        StringBuilder builder = new StringBuilder();
        builder.append(text);
        return builder;
    }

    // new StringBuilder(text), for a caller that appends the rest itself
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    // builder.append(value).append(suffix).toString()
    public static String finish(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    // builder.append(value).append(suffix).toString()
    public static String appendAndClose(StringBuilder builder, Object value, String suffix) {
        return finish(builder, value, suffix);
    }

    // builder.append(int).append(suffix).toString()
    public static String appendIntAndClose(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    // builder.append(type.getName()).append(suffix).toString()
    public static String appendClassName(Class<?> type, StringBuilder builder, String suffix) {
        builder.append(type.getName());
        builder.append(suffix);
        return builder.toString();
    }

    // new StringBuilder().append(text).append(number).toString()
    public static String concat(String text, int number) {
        StringBuilder builder = new StringBuilder();
        builder.append(text);
        builder.append(number);
        return builder.toString();
    }
}
