// Stand-in for kotlin.Unit under a second renamed name (only a type argument here; kotlin.Unit is final).
package n5;

public final class k_2 {
    private k_2() {
    }
}
