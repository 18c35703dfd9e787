// Stand-in for io.reactivex.internal.operators.single.SingleDoOnError under its renamed name.
package c0.b.s.e.d;

import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.single.SingleDoOnError;

public final class b<T> extends c0.b.l<T> {
    public b(SingleSource<T> source, Consumer<? super Throwable> onError) {
        super(new SingleDoOnError<>(source, onError));
    }
}
