// Stand-in for R8's outline helper class (com.android.tools.r8.GeneratedOutlineSupport) under this renamed
// name: each member is a run of StringBuilder calls that R8 moved out of its call sites.
package c.b.a.a;

public final class a {
    private a() {
    }

    // builder.append(value).append(suffix).toString()
    public static String d(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    // builder.append(boolean).append(suffix).toString()
    public static String f(StringBuilder builder, boolean value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    // VelrerioApplication.appContext.getString(resId), checked non-null as the expression it came from; the
    // running Application is that context.
    public static String b(int resId, String expression) {
        String text = android.app.ActivityThread.currentApplication().getString(resId);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, expression);
        return text;
    }

    // new StringBuilder().append(text)
    public static StringBuilder i(String text) {
        StringBuilder builder = new StringBuilder();
        builder.append(text);
        return builder;
    }

    // builder.append(type.getName()).append(suffix).toString()
    public static String q(Class<?> type, StringBuilder builder, String suffix) {
        builder.append(type.getName());
        builder.append(suffix);
        return builder.toString();
    }

    // new StringBuilder().append(first).append(second).toString()
    public static String u(String first, String second) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
