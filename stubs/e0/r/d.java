// Stand-in for the identity lambda ({ it }) that kotlin.sequences.SequencesKt.flatten gives FlatteningSequence
// as its transformer, under its renamed name.
package e0.r;

public final class d extends e0.n.c.h implements e0.n.b.l {
    public static final d k = new d();

    public d() {
        super(1);
    }

    @Override
    public Object c(Object value) {
        return value;
    }
}
