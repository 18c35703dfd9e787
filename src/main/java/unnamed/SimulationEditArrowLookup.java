/*
 * Returns the repeat listener for one edit arrow of a SimulationBarView. Type 0 passes the bar
 * view and its left edit arrow to the static getOrCreateRepeatListener, type 1 passes the right
 * arrow, and the result is returned as is.
 */
package unnamed;

import com.velrerio.app.views.dashboard.SimulationBarView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SimulationEditArrowLookup extends Lambda implements Function0 {
    // 0 serves the left arrow, 1 the right one
    public final int type;
    public final Object barView;

    public SimulationEditArrowLookup(int i, Object obj) {
        super(0);
        this.type = i;
        this.barView = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.type;
        if (i == 0) {
            SimulationBarView simulationBarView = (SimulationBarView) this.barView;
            return SimulationBarView.getOrCreateRepeatListener(simulationBarView, simulationBarView.getLeftEditArrow());
        } else if (i == 1) {
            SimulationBarView simulationBarView2 = (SimulationBarView) this.barView;
            return SimulationBarView.getOrCreateRepeatListener(simulationBarView2, simulationBarView2.getRightEditArrow());
        } else {
            // Other types throw a NullPointerException through throw null.
            throw null;
        }
    }
}
