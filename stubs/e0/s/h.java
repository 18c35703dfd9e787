// Stand-in for kotlin.text.StringsKt under its renamed name. The members named *$default in the library
// take a mask of the arguments left at their defaults; those defaults are applied here before the call.
package e0.s;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import kotlin.ranges.IntRange;
import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

public final class h {
    private h() {
    }

    // contains(CharSequence, CharSequence, ignoreCase)
    public static boolean a(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    // contains$default(CharSequence, CharSequence, ignoreCase, mask)
    public static boolean b(CharSequence text, CharSequence other, boolean ignoreCase, int mask) {
        return StringsKt.contains(text, other, (mask & 2) != 0 ? false : ignoreCase);
    }

    // equals(String, String, ignoreCase)
    public static boolean c(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    // isBlank(CharSequence)
    public static boolean j(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    // rangesDelimitedBy$default(CharSequence, String[] delimiters, startIndex, ignoreCase, limit, mask).
    // The library keeps this function private, so it is reached by reflection.
    public static e0.r.b<IntRange> k(CharSequence text, String[] delimiters, int startIndex, boolean ignoreCase,
            int limit, int mask) {
        int start = (mask & 2) != 0 ? 0 : startIndex;
        boolean ignore = (mask & 4) != 0 ? false : ignoreCase;
        int max = (mask & 8) != 0 ? 0 : limit;
        try {
            Method method = Class.forName("kotlin.text.StringsKt__StringsKt").getDeclaredMethod(
                    "rangesDelimitedBy$StringsKt__StringsKt", CharSequence.class, String[].class, int.class,
                    boolean.class, int.class);
            method.setAccessible(true);
            Sequence<IntRange> ranges = (Sequence<IntRange>) method.invoke(null, text, delimiters, start, ignore, max);
            return ranges::iterator;
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause()
                    : new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // regionMatchesImpl(CharSequence, thisOffset, CharSequence, otherOffset, length, ignoreCase)
    public static boolean m(CharSequence text, int thisOffset, CharSequence other, int otherOffset, int length,
            boolean ignoreCase) {
        return StringsKt.regionMatchesImpl(text, thisOffset, other, otherOffset, length, ignoreCase);
    }

    // replace(String, oldValue, newValue, ignoreCase)
    public static String n(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    // replace$default(String, oldValue, newValue, ignoreCase, mask)
    public static String o(String text, String oldValue, String newValue, boolean ignoreCase, int mask) {
        return StringsKt.replace(text, oldValue, newValue, (mask & 4) != 0 ? false : ignoreCase);
    }

    // split$default(CharSequence, String[] delimiters, ignoreCase, limit, mask)
    public static List<String> p(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask) {
        return StringsKt.split(text, delimiters, (mask & 2) != 0 ? false : ignoreCase, (mask & 4) != 0 ? 0 : limit);
    }

    // startsWith(String, prefix, ignoreCase)
    public static boolean q(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    // startsWith$default(String, prefix, ignoreCase, mask)
    public static boolean r(String text, String prefix, boolean ignoreCase, int mask) {
        return StringsKt.startsWith(text, prefix, (mask & 2) != 0 ? false : ignoreCase);
    }

    // toIntOrNull(String)
    public static Integer u(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
