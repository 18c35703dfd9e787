/*
 * Supplies the graph_value text view of GraphCenterControls by looking it up by id on each invoke;
 * it relies on graph_center_controls having been inflated first, since findViewById otherwise
 * returns null.
 */
package app.dashboard.achievement;

import android.widget.TextView;

import com.velrerio.app.R;

public final class GraphValueViewProvider extends e0.n.c.h implements e0.n.b.a {
    public final GraphCenterControls this$0;

    public GraphValueViewProvider(GraphCenterControls graphCenterControls) {
        super(0);
        this.this$0 = graphCenterControls;
    }

    @Override
    public Object invoke() {
        return (TextView) this.this$0.findViewById(R.id.graph_value);
    }
}
