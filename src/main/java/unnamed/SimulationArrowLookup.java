/*
 * Finds the left or right edit arrow inside a SimulationBarView on each invoke, using findViewById
 * with the kpi_edit_arrow ids, so it returns null until the bar's hierarchy holds that id.
 */
package unnamed;

import com.velrerio.app.R;
import com.velrerio.app.views.dashboard.SimulationBarView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SimulationArrowLookup extends Lambda implements Function0 {
    // 0 looks up the left arrow, 1 the right one
    public final int type;
    public final Object barView;

    public SimulationArrowLookup(int i, Object obj) {
        super(0);
        this.type = i;
        this.barView = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.type;
        if (i == 0) {
            return ((SimulationBarView) this.barView).findViewById(R.id.kpi_edit_arrow_left);
        }
        if (i == 1) {
            return ((SimulationBarView) this.barView).findViewById(R.id.kpi_edit_arrow_right);
        }
        // Other types throw a NullPointerException through throw null.
        throw null;
    }
}
