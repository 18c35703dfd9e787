// Stand-in for io.reactivex.internal.operators.observable.ObservableJust under its renamed name.
package c0.b.s.e.c;

import io.reactivex.internal.operators.observable.ObservableJust;

public final class t<T> extends c0.b.f<T> {
    public t(T value) {
        super(new ObservableJust<>(value));
    }
}
