// Stand-in for kotlin.Pair under its renamed name: first is k, second is l.
// kotlin.Pair is final, so this holds the two values and hands equality and text to a kotlin.Pair.
package e0;

import java.io.Serializable;
import kotlin.Pair;

public final class e<A, B> implements Serializable {
    public final A k;
    public final B l;

    public e(A first, B second) {
        this.k = first;
        this.l = second;
    }

    private Pair<A, B> toPair() {
        return new Pair<>(k, l);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e && toPair().equals(((e<?, ?>) other).toPair());
    }

    @Override
    public int hashCode() {
        return toPair().hashCode();
    }

    @Override
    public String toString() {
        return toPair().toString();
    }
}
