// Stand-in for kotlin.jvm.internal.Reflection under its renamed name.
package e0.n.c;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class p {
    private p() {
    }

    // getOrCreateKotlinClass
    public static KClass<?> a(Class<?> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
