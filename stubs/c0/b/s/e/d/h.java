// Stand-in for io.reactivex.internal.operators.single.SingleObserveOn under its renamed name.
package c0.b.s.e.d;

import io.reactivex.Scheduler;
import io.reactivex.SingleSource;
import io.reactivex.internal.operators.single.SingleObserveOn;

public final class h<T> extends c0.b.l<T> {
    public h(SingleSource<T> source, Scheduler scheduler) {
        super(new SingleObserveOn<>(source, scheduler));
    }
}
