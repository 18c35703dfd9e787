// Stand-in for kotlin.text.Regex under its renamed name (kotlin.text.Regex is final, so this holds one).
package e0.s;

import java.util.List;
import kotlin.text.Regex;

public final class c_2 {
    private final Regex regex;

    public c_2(String pattern) {
        this.regex = new Regex(pattern);
    }

    // split(CharSequence, int limit)
    public final List<String> a(CharSequence input, int limit) {
        return regex.split(input, limit);
    }
}
