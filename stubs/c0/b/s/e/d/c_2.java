// Stand-in for io.reactivex.internal.operators.single.SingleDoOnSubscribe under its renamed name.
package c0.b.s.e.d;

import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.single.SingleDoOnSubscribe;

public final class c_2<T> extends c0.b.l<T> {
    public c_2(SingleSource<T> source, Consumer<? super Disposable> onSubscribe) {
        super(new SingleDoOnSubscribe<>(source, onSubscribe));
    }
}
