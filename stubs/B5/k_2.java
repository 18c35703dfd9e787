// Stand-in for kotlin.jvm.internal.Intrinsics under a second renamed name (the first is e0.n.c.g).
package B5;

import kotlin.jvm.internal.Intrinsics;

public final class k_2 {
    private k_2() {
    }

    // areEqual
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    // checkNotNull
    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    // throwUninitializedPropertyAccessException
    public static void l(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
