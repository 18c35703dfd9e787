// Stand-in for kotlin.text.Charsets under its renamed name: a is UTF_8.
package e0.s;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

public final class a {
    public static final Charset a = Charsets.UTF_8;

    private a() {
    }
}
