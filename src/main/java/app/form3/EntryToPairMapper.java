/*
 * Converts one map entry into an e0.e holding its key and value; FormDetailParser reads these back
 * through the k and l fields.
 */
package app.form3;

import java.util.Map;

import e0.n.c.g;

public final class EntryToPairMapper extends e0.n.c.h implements e0.n.b.l {
    public static final EntryToPairMapper INSTANCE = new EntryToPairMapper();

    public EntryToPairMapper() {
        super(1);
    }

    @Override
    public Object c(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        g.f(entry, "it");
        return new e0.e<>(entry.getKey(), entry.getValue());
    }
}
