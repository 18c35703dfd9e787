// Stand-in for io.reactivex.Single under its renamed name: a real Single that hands each
// subscription on to the source it wraps; the renamed members hand on to the real ones.
package c0.b;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;

public class l<T> extends Single<T> {
    private final SingleSource<T> source;

    protected l(SingleSource<T> source) {
        this.source = source;
    }

    // Wraps any SingleSource as this type.
    public static <T> l<T> from(SingleSource<T> source) {
        if (source instanceof l) {
            return (l<T>) source;
        }
        return new l<>(source);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(observer);
    }

    // subscribe(SingleObserver)
    public final void d(SingleObserver<? super T> observer) {
        subscribe(observer);
    }

    // subscribe(onSuccess, onError)
    public final c0.b.p.b h(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        return c0.b.p.b.from(subscribe(onSuccess, onError));
    }
}
