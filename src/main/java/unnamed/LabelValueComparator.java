/*
 * Compares Modifier values by their translated text for type 0 or by their sortOrder field for
 * type 1. Type 0 therefore follows the current translation, not a fixed key.
 */
package unnamed;

import app.modifier.steps.Modifier;

import java.util.Comparator;

public final class LabelValueComparator<T> implements Comparator<T> {
    // selects which key is compared
    public final int type;

    public LabelValueComparator(int i) {
        this.type = i;
    }

    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        int i = this.type;
        if (i == 0) {
            return c.h.a.a.f(((Modifier) t).translate(), ((Modifier) t2).translate());
        }
        if (i == 1) {
            return c.h.a.a.f(((Modifier) t).sortOrder, ((Modifier) t2).sortOrder);
        }
        throw null;
    }
}
