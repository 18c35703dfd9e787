// Stand-in for the sequence that kotlin.collections.CollectionsKt.asSequence(Iterable) builds, under its renamed name.
package e0.k;

import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

public final class d<T> implements e0.r.b<T> {
    private final Sequence<T> sequence;

    public d(Iterable<? extends T> iterable) {
        this.sequence = CollectionsKt.asSequence((Iterable<T>) iterable);
    }

    @Override
    public Iterator<T> iterator() {
        return sequence.iterator();
    }
}
