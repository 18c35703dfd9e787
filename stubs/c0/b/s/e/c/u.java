// Stand-in for io.reactivex.internal.operators.observable.ObservableMap under its renamed name.
package c0.b.s.e.c;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableMap;

public final class u<T, U> extends c0.b.f<U> {
    public u(ObservableSource<T> source, Function<? super T, ? extends U> mapper) {
        super(new ObservableMap<>(source, mapper));
    }
}
