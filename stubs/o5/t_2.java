// Stand-in for kotlin.collections.EmptyList under a second renamed name (the first is e0.k.f): q is the
// empty list instance.
package o5;

import kotlin.collections.EmptyList;

public final class t_2 {
    public static final EmptyList q = EmptyList.INSTANCE;

    private t_2() {
    }
}
