// Stand-in for io.reactivex.internal.observers.BlockingFirstObserver under its renamed name. The real
// class is final and keeps its value and error fields package-private, so this one records the first
// value (k) or error (l) itself, counts its latch down, and hands upstream and dispose() on to a real
// BlockingFirstObserver.
package c0.b.s.d;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.observers.BlockingFirstObserver;

import java.util.concurrent.CountDownLatch;

public final class d<T> extends CountDownLatch implements Observer<T>, c0.b.p.b {
    private final BlockingFirstObserver<T> observer = new BlockingFirstObserver<>();
    // value
    public T k;
    // error
    public Throwable l;

    public d() {
        super(1);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        observer.onSubscribe(disposable);
    }

    @Override
    public void onNext(T value) {
        if (k == null) {
            k = value;
            observer.onNext(value);
            countDown();
        }
    }

    @Override
    public void onError(Throwable error) {
        if (k == null) {
            l = error;
        }
        observer.onError(error);
        countDown();
    }

    @Override
    public void onComplete() {
        observer.onComplete();
        countDown();
    }

    // dispose()
    public void f() {
        observer.dispose();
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
