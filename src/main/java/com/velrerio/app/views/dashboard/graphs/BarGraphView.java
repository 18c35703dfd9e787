package com.velrerio.app.views.dashboard.graphs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.dashboard.achievement.BarProgressLookup;
import app.dashboard.achievement.GraphControlsLookup;

import com.velrerio.app.R;
import com.velrerio.app.views.dashboard.KpiProgressBar;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * A team's achievement as a bar: the controls to step through the team's KPIs over a progress
 * bar that shows the selected one's achievement.
 */
public final class BarGraphView extends LinearLayout {
    private final Lazy progressBar = LazyKt.lazy(new BarProgressLookup(this));
    private final Lazy graphControls = LazyKt.lazy(new GraphControlsLookup(this));

    public BarGraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.bar_graph_view, this);
        getProgressBar().setTeam(true);
    }

    public KpiProgressBar getProgressBar() {
        return (KpiProgressBar) progressBar.getValue();
    }

    public GraphControlsView getGraphControls() {
        return (GraphControlsView) graphControls.getValue();
    }
}
