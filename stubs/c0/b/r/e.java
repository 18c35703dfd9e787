// Stand-in for io.reactivex.functions.Consumer under its renamed name (accept is called c).
package c0.b.r;

import io.reactivex.functions.Consumer;

public interface e<T> extends Consumer<T> {
    void c(T t) throws Exception;

    @Override
    default void accept(T t) throws Exception {
        c(t);
    }
}
