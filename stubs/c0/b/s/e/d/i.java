// Stand-in for io.reactivex.internal.operators.single.SingleOnErrorReturn under its renamed name.
package c0.b.s.e.d;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleOnErrorReturn;

public final class i<T> extends c0.b.l<T> {
    public i(SingleSource<? extends T> source, Function<? super Throwable, ? extends T> valueSupplier, T value) {
        super(new SingleOnErrorReturn<>(source, valueSupplier, value));
    }
}
