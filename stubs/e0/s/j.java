// Stand-in for the lambda of kotlin.text.StringsKt.splitToSequence ({ substring(it) }) under its renamed name.
package e0.s;

import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public final class j extends e0.n.c.h<String> implements e0.n.b.l<IntRange, String> {
    public final CharSequence text;

    public j(CharSequence text) {
        super(1);
        this.text = text;
    }

    @Override
    public String c(IntRange range) {
        return StringsKt.substring(text, range);
    }
}
