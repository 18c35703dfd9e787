// Stand-in for io.reactivex.functions.Predicate under its renamed name (test is called a).
package c0.b.r;

import io.reactivex.functions.Predicate;

public interface i<T> extends Predicate<T> {
    boolean a(T t) throws Exception;

    @Override
    default boolean test(T t) throws Exception {
        return a(t);
    }
}
