// Stand-in for io.reactivex.internal.operators.observable.ObservableZip under its renamed name.
package c0.b.s.e.c;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableZip;

public final class g0_2<T, R> extends c0.b.f<R> {
    public g0_2(ObservableSource<? extends T>[] sources, Iterable<? extends ObservableSource<? extends T>> sourcesIterable,
            Function<? super Object[], ? extends R> zipper, int bufferSize, boolean delayError) {
        super(new ObservableZip<>(sources, sourcesIterable, zipper, bufferSize, delayError));
    }
}
