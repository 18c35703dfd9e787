// Stand-in for io.reactivex.internal.operators.maybe.MaybeCallbackObserver under its renamed name
// (the real class is final, so this one hands each call on to a real MaybeCallbackObserver).
package c0.b.s.e.b;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.maybe.MaybeCallbackObserver;

/**
 * Unlike the real MaybeCallbackObserver, this stub implements no LambdaConsumerIntrospection, so
 * hasCustomOnError() is not offered.
 */
public final class a<T> implements MaybeObserver<T>, c0.b.p.b {
    private final MaybeCallbackObserver<T> observer;

    public a(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError, Action onComplete) {
        this.observer = new MaybeCallbackObserver<>(onSuccess, onError, onComplete);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        observer.onSubscribe(disposable);
    }

    @Override
    public void onSuccess(T value) {
        observer.onSuccess(value);
    }

    @Override
    public void onError(Throwable error) {
        observer.onError(error);
    }

    @Override
    public void onComplete() {
        observer.onComplete();
    }

    @Override
    public void dispose() {
        observer.dispose();
    }

    @Override
    public boolean isDisposed() {
        return observer.isDisposed();
    }
}
