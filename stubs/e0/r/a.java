// Stand-in for kotlin.sequences.FlatteningSequence under its renamed name.
package e0.r;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.FlatteningSequence;
import kotlin.sequences.Sequence;

public final class a<T, R, E> implements b<E> {
    private final FlatteningSequence<T, R, E> sequence;

    public a(Sequence<? extends T> source, Function1<? super T, ? extends R> transformer,
            Function1<? super R, ? extends Iterator<? extends E>> iterator) {
        this.sequence = new FlatteningSequence<>(source, transformer, iterator);
    }

    @Override
    public Iterator<E> iterator() {
        return sequence.iterator();
    }
}
