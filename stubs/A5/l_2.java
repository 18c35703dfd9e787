// Stand-in for kotlin.jvm.functions.Function1 under a second renamed name; it points at the first one, e0.n.b.l.
package A5;

public interface l_2<P1, R> extends e0.n.b.l<P1, R> {
}
