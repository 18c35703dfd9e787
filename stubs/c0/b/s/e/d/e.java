// Stand-in for io.reactivex.internal.operators.single.SingleFlatMap under its renamed name (its callers
// map each value to another Single).
package c0.b.s.e.d;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleFlatMap;

public final class e<T, R> extends c0.b.l<R> {
    public e(SingleSource<? extends T> source, Function<? super T, ? extends SingleSource<? extends R>> mapper) {
        super(new SingleFlatMap<>(source, mapper));
    }
}
