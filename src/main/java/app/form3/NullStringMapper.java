/*
 * Maps any string to null; FormDetailParser passes it together with the merged record values to
 * build mappedValues.
 */
package app.form3;

import e0.n.c.g;

public final class NullStringMapper extends e0.n.c.h implements e0.n.b.l {
    public static final NullStringMapper INSTANCE = new NullStringMapper();

    public NullStringMapper() {
        super(1);
    }

    @Override
    public Object c(Object obj) {
        g.f((String) obj, "it");
        return null;
    }
}
