// Stand-in for io.reactivex.functions.Function under its renamed name (apply is called a).
package c0.b.r;

import io.reactivex.functions.Function;

public interface h<T, R> extends Function<T, R> {
    R a(T t) throws Exception;

    @Override
    default R apply(T t) throws Exception {
        return a(t);
    }
}
