// Stand-in for kotlin.jvm.internal.DefaultConstructorMarker under its renamed name (only a parameter type).
package e0.n.c;

public final class f {
    private f() {
    }
}
