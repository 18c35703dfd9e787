// Stand-in for kotlin.jvm.functions.Function0 under its renamed name (invoke keeps its name).
package e0.n.b;

import kotlin.jvm.functions.Function0;

public interface a<R> extends Function0<R> {
}
