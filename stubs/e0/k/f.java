// Stand-in for kotlin.collections.EmptyList under its renamed name: k is the empty list instance.
package e0.k;

import kotlin.collections.EmptyList;

public final class f {
    public static final EmptyList k = EmptyList.INSTANCE;

    private f() {
    }
}
