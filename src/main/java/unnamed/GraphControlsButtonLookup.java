/*
 * Finds one of the graph controls' arrow buttons when invoked: each call runs findViewById on the
 * GraphControlsView, so it returns null until that view's hierarchy holds the id.
 */
package unnamed;

import com.velrerio.app.R;
import com.velrerio.app.views.dashboard.graphs.GraphControlsView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GraphControlsButtonLookup extends Lambda implements Function0 {
    // 0 looks up the next button, 1 the previous one
    public final int type;
    public final Object controlsView;

    public GraphControlsButtonLookup(int i, Object obj) {
        super(0);
        this.type = i;
        this.controlsView = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.type;
        if (i == 0) {
            return ((GraphControlsView) this.controlsView).findViewById(R.id.graph_control_next);
        }
        if (i == 1) {
            return ((GraphControlsView) this.controlsView).findViewById(R.id.graph_control_previous);
        }
        // Other types throw a NullPointerException through throw null.
        throw null;
    }
}
