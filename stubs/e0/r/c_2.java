// Stand-in for the lambda that kotlin.sequences.SequencesKt.flatten(Sequence<Sequence>) gives FlatteningSequence
// as its iterator function ({ it.iterator() }), under its renamed name.
package e0.r;

import kotlin.sequences.Sequence;

public final class c_2 extends e0.n.c.h implements e0.n.b.l {
    public static final c_2 k = new c_2();

    public c_2() {
        super(1);
    }

    @Override
    public Object c(Object sequence) {
        return ((Sequence) sequence).iterator();
    }
}
