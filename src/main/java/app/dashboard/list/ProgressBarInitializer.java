/*
 * A no-argument function that looks up the kpi_progress_bar view inside the given
 * SimulationBarView and returns it cast to KpiProgressBarNew. Every invoke repeats the
 * findViewById call. A missing view gives null, and a view of another type throws
 * ClassCastException.
 */
package app.dashboard.list;

import com.velrerio.app.R;
import com.velrerio.app.views.dashboard.KpiProgressBarNew;
import com.velrerio.app.views.dashboard.SimulationBarView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProgressBarInitializer extends Lambda implements Function0 {
    public final SimulationBarView barView;

    public ProgressBarInitializer(SimulationBarView barView) {
        // super(0) gives the Lambda an arity of zero, matching Function0.
        super(0);
        this.barView = barView;
    }

    @Override
    public Object invoke() {
        return (KpiProgressBarNew)this.barView.findViewById(R.id.kpi_progress_bar);
    }
}
