/*
 * Replaces each ASCII digit in a string with a character from a fixed, consecutive range of code
 * points and leaves every other character unchanged. It is used as a one-argument function object
 * through its c method.
 */
package app.session;

public final class BengaliDigitConverter implements e0.n.b.l {
    @Override
    public Object c(Object obj) {
        String str = (String) obj;
        e0.n.c.g.f(str, "value");
        // An empty input is returned as the same instance, without building a new string.
        if (str.length() == 0) {
            return str;
        }
        try {
            StringBuilder sb = new StringBuilder();
            int length = str.length();
            for (int i = 0; i < length; i++) {
                char charAt = str.charAt(i);
                // The ten branches map '0' to code point 2534 and each following digit to the next
                // code point up. For example, '7' becomes 2541, and "a7" becomes "a" followed by
                // that character.
                if (charAt == '0') {
                    charAt = 2534;
                } else if (charAt == '1') {
                    charAt = 2535;
                } else if (charAt == '2') {
                    charAt = 2536;
                } else if (charAt == '3') {
                    charAt = 2537;
                } else if (charAt == '4') {
                    charAt = 2538;
                } else if (charAt == '5') {
                    charAt = 2539;
                } else if (charAt == '6') {
                    charAt = 2540;
                } else if (charAt == '7') {
                    charAt = 2541;
                } else if (charAt == '8') {
                    charAt = 2542;
                } else if (charAt == '9') {
                    charAt = 2543;
                }
                sb.append(charAt);
            }
            String formatted = sb.toString();
            e0.n.c.g.e(formatted, "formatted.toString()");
            return formatted;
        } catch (NumberFormatException e) {
            ErrorReporter.INSTANCE.reportError(e, "");
            return str;
        }
    }
}
