// Stand-in for io.reactivex.internal.operators.observable.ObservableCreate under its renamed name.
package c0.b.s.e.c;

import io.reactivex.ObservableOnSubscribe;
import io.reactivex.internal.operators.observable.ObservableCreate;

public final class e<T> extends c0.b.f<T> {
    public e(ObservableOnSubscribe<T> source) {
        super(new ObservableCreate<>(source));
    }
}
