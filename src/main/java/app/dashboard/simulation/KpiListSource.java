/*
 * Emits the demo period list from KpiDemoData once and then completes; getPeriodTypes uses the
 * shared INSTANCE for every dashboard.
 */
package app.dashboard.simulation;

import app.dashboard.model.KpiDemoData;
import app.dashboard.model.PeriodModel;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class KpiListSource<T> implements ObservableOnSubscribe<List<? extends PeriodModel>> {

    public static final KpiListSource INSTANCE = new KpiListSource();

    @Override
    public final void subscribe(ObservableEmitter it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The raw emitter is cast so the typed list can go to onNext. One onNext followed by
        // onComplete makes this a one-item stream.
        List<PeriodModel> periodModels = KpiDemoData.INSTANCE.loadPeriods();
        ((ObservableEmitter<List<PeriodModel>>) it).onNext(periodModels);
        it.onComplete();
    }
}
