// Stand-in for io.reactivex.internal.operators.single.SingleDoOnSuccess under its renamed name.
package c0.b.s.e.d;

import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;

public final class d<T> extends c0.b.l<T> {
    public d(SingleSource<T> source, Consumer<? super T> onSuccess) {
        super(new SingleDoOnSuccess<>(source, onSuccess));
    }
}
