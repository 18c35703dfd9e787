/*
 * Returns one of four text views inside the GraphControlsView when invoked: type 0 gives the
 * description, 1 the title, 2 the value symbol and 3 the value. Each call searches the hierarchy
 * again with findViewById, which returns null when the id is absent.
 */
package unnamed;

import android.widget.TextView;

import com.velrerio.app.R;
import com.velrerio.app.views.dashboard.graphs.GraphControlsView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GraphControlsDescriptionLookup extends Lambda implements Function0 {
    // selects which text view is looked up
    public final int type;
    public final Object controlsView;

    public GraphControlsDescriptionLookup(int i, Object obj) {
        super(0);
        this.type = i;
        this.controlsView = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.type;
        if (i == 0) {
            // The cast to TextView throws ClassCastException if the id belongs to another kind of
            // view.
            return (TextView) ((GraphControlsView) this.controlsView).findViewById(R.id.graph_control_description);
        } else if (i == 1) {
            return (TextView) ((GraphControlsView) this.controlsView).findViewById(R.id.graph_control_title);
        } else if (i == 2) {
            return (TextView) ((GraphControlsView) this.controlsView).findViewById(R.id.graph_control_value_symbol);
        } else if (i == 3) {
            return (TextView) ((GraphControlsView) this.controlsView).findViewById(R.id.graph_control_value);
        } else {
            throw null;
        }
    }
}
