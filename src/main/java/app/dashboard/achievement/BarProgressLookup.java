/*
 * Zero-argument lookup that, when invoked, finds and returns the KpiProgressBar child with id
 * bar_progress inside the BarGraphView it was built with.
 */
package app.dashboard.achievement;

import com.velrerio.app.R;
import com.velrerio.app.views.dashboard.KpiProgressBar;
import com.velrerio.app.views.dashboard.graphs.BarGraphView;

import e0.n.b.a;
import e0.n.c.h;

public final class BarProgressLookup extends h implements a {
    public final BarGraphView graphView;

    public BarProgressLookup(BarGraphView graphView) {
        super(0);
        this.graphView = graphView;
    }

    @Override
    public Object invoke() {
        return (KpiProgressBar) this.graphView.findViewById(R.id.bar_progress);
    }
}
