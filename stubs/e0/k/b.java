// Stand-in for the sequence that kotlin.collections.ArraysKt.asSequence(Object[]) builds, under its renamed name.
package e0.k;

import java.util.Iterator;
import kotlin.collections.ArraysKt;
import kotlin.sequences.Sequence;

public final class b<T> implements e0.r.b<T> {
    private final Sequence<T> sequence;

    public b(T[] array) {
        this.sequence = ArraysKt.asSequence(array);
    }

    @Override
    public Iterator<T> iterator() {
        return sequence.iterator();
    }
}
