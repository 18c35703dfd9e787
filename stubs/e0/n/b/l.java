// Stand-in for kotlin.jvm.functions.Function1 under its renamed name: invoke is called c.
package e0.n.b;

import kotlin.jvm.functions.Function1;

public interface l<P1, R> extends Function1<P1, R> {
    R c(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return c(p1);
    }
}
