// Stand-in for io.reactivex.internal.operators.maybe.MaybeFilterSingle.FilterMaybeObserver under its
// renamed name: a SingleObserver whose value goes to a MaybeObserver only when the predicate holds.
// The real class is not public, so this one feeds a SingleSubject and hands the filtering on to the
// public Single.filter(Predicate) operator (disposing the MaybeObserver ends its subscription to the
// subject; it does not dispose the upstream Single as the real class would).
package c0.b.s.e.b;

import io.reactivex.MaybeObserver;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.SingleSubject;

public final class b<T> implements SingleObserver<T> {
    private final SingleSubject<T> subject = SingleSubject.create();

    public b(MaybeObserver<? super T> downstream, Predicate<? super T> predicate) {
        subject.filter(predicate).subscribe(downstream);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        subject.onSubscribe(disposable);
    }

    @Override
    public void onSuccess(T value) {
        subject.onSuccess(value);
    }

    @Override
    public void onError(Throwable error) {
        subject.onError(error);
    }
}
