// Stand-in for io.reactivex.internal.operators.observable.ObservableDoOnLifecycle under its renamed name.
package c0.b.s.e.c;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.observable.ObservableDoOnLifecycle;

public final class k<T> extends c0.b.f<T> {
    public k(Observable<T> source, Consumer<? super Disposable> onSubscribe, Action onDispose) {
        super(new ObservableDoOnLifecycle<>(source, onSubscribe, onDispose));
    }
}
