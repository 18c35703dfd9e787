// Stand-in for io.reactivex.internal.operators.observable.ObservableFilter under its renamed name.
package c0.b.s.e.c;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.operators.observable.ObservableFilter;

public final class o<T> extends c0.b.f<T> {
    public o(ObservableSource<T> source, Predicate<? super T> predicate) {
        super(new ObservableFilter<>(source, predicate));
    }
}
