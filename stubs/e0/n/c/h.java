// Stand-in for kotlin.jvm.internal.Lambda under its renamed name.
package e0.n.c;

import kotlin.jvm.internal.Lambda;

public abstract class h<R> extends Lambda<R> {
    public h(int arity) {
        super(arity);
    }
}
