// Stand-in for io.reactivex.functions.Function4 under its renamed name (apply is called a).
package c0.b.r;

import io.reactivex.functions.Function4;

public interface g<T1, T2, T3, T4, R> extends Function4<T1, T2, T3, T4, R> {
    R a(T1 t1, T2 t2, T3 t3, T4 t4) throws Exception;

    @Override
    default R apply(T1 t1, T2 t2, T3 t3, T4 t4) throws Exception {
        return a(t1, t2, t3, t4);
    }
}
