/*
 * Click listener that forwards a click to the PerformanceGraphView's centre-click listener as it
 * stands at click time, and does nothing when none is set, so replacing that listener later needs
 * no re-registration.
 */
package app.dashboard.achievement;

import android.view.View;

import com.velrerio.app.views.dashboard.graphs.PerformanceGraphView;

public final class GraphCenterClickForwarder implements View.OnClickListener {
    public final PerformanceGraphView graphView;

    public GraphCenterClickForwarder(PerformanceGraphView performanceGraphView) {
        this.graphView = performanceGraphView;
    }

    @Override
    public final void onClick(View v) {
        View.OnClickListener onGraphCenterClickListener = this.graphView.getOnGraphCenterClickListener();
        if (onGraphCenterClickListener != null) {
            onGraphCenterClickListener.onClick(v);
        }
    }
}
