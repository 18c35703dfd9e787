// Stand-in for io.reactivex.Observable under its renamed name: a real Observable that hands each
// subscription on to the source it wraps. The renamed members hand on to the real operators; those
// that return an Observable return it wrapped again, so that chains of renamed calls keep working.
package c0.b;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.operators.observable.ObservableDoOnEach;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.TimeUnit;

public class f<T> extends Observable<T> {
    private final ObservableSource<T> source;

    protected f(ObservableSource<T> source) {
        this.source = source;
    }

    // Wraps any ObservableSource (e.g. what Retrofit's RxJava 2 adapter returns) as this type.
    public static <T> f<T> from(ObservableSource<T> source) {
        if (source instanceof f) {
            return (f<T>) source;
        }
        return new f<>(source);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }

    // just(T)
    public static <T> f<T> r(T item) {
        return from(Observable.just(item));
    }

    // subscribe(Observer)
    public final void e(Observer<? super T> observer) {
        subscribe(observer);
    }

    // cache()
    public final f<T> f() {
        return from(cache());
    }

    // subscribe(onNext, onError)
    public final c0.b.p.b h(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return c0.b.p.b.from(subscribe(onNext, onError));
    }

    // debounce(long, TimeUnit)
    public final f<T> k(long timeout, TimeUnit unit) {
        return from(debounce(timeout, unit));
    }

    // delay(long, TimeUnit)
    public final f<T> l(long delay, TimeUnit unit) {
        return from(delay(delay, unit));
    }

    // distinctUntilChanged()
    public final f<T> m() {
        return from(distinctUntilChanged());
    }

    // doOnEach(onNext, onError, onComplete, onAfterTerminate), the private overload of the real class
    public final f<T> o(Consumer<? super T> onNext, Consumer<? super Throwable> onError,
            Action onComplete, Action onAfterTerminate) {
        return from(RxJavaPlugins.onAssembly(
                new ObservableDoOnEach<>(this, onNext, onError, onComplete, onAfterTerminate)));
    }

    // filter(Predicate)
    public final f<T> p(Predicate<? super T> predicate) {
        return from(filter(predicate));
    }

    // flatMap(Function)
    public final <R> f<R> q(Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        return from(flatMap(mapper));
    }

    // map(Function)
    public final <R> f<R> s(Function<? super T, ? extends R> mapper) {
        return from(map(mapper));
    }

    // observeOn(Scheduler)
    public final f<T> t(Scheduler scheduler) {
        return from(observeOn(scheduler));
    }

    // onErrorReturn(Function)
    public final f<T> u(Function<? super Throwable, ? extends T> valueSupplier) {
        return from(onErrorReturn(valueSupplier));
    }

    // singleOrError()
    public final l<T> x() {
        return l.from(singleOrError());
    }

    // startWith(T)
    public final f<T> y(T item) {
        return from(startWith(item));
    }

    // subscribe(onNext, onError, onComplete, onSubscribe)
    public final c0.b.p.b z(Consumer<? super T> onNext, Consumer<? super Throwable> onError,
            Action onComplete, Consumer<? super Disposable> onSubscribe) {
        return c0.b.p.b.from(subscribe(onNext, onError, onComplete, onSubscribe));
    }

    // subscribeOn(Scheduler)
    public final f<T> B(Scheduler scheduler) {
        return from(subscribeOn(scheduler));
    }

    // take(long)
    public final f<T> C(long count) {
        return from(take(count));
    }
}
