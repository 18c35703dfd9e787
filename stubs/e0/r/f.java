// Stand-in for kotlin.sequences.TransformingSequence under its renamed name: a is the source, b the transformer.
package e0.r;

import java.util.Iterator;
import kotlin.sequences.TransformingSequence;

public final class f<T, R> implements b<R> {
    public final b<T> a;
    public final e0.n.b.l<T, R> b;

    public f(b<T> sequence, e0.n.b.l<T, R> transformer) {
        this.a = sequence;
        this.b = transformer;
    }

    @Override
    public Iterator<R> iterator() {
        return new TransformingSequence<>(a, b).iterator();
    }
}
