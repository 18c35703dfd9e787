/*
 * Zero-argument lookup that, when invoked, finds and returns the GraphControlsView child with id
 * graph_controls inside the BarGraphView it was built with.
 */
package app.dashboard.achievement;

import com.velrerio.app.R;
import com.velrerio.app.views.dashboard.graphs.BarGraphView;
import com.velrerio.app.views.dashboard.graphs.GraphControlsView;

import e0.n.b.a;
import e0.n.c.h;

public final class GraphControlsLookup extends h implements a {
    public final BarGraphView graphView;

    public GraphControlsLookup(BarGraphView graphView) {
        super(0);
        this.graphView = graphView;
    }

    @Override
    public Object invoke() {
        return (GraphControlsView) this.graphView.findViewById(R.id.graph_controls);
    }
}
