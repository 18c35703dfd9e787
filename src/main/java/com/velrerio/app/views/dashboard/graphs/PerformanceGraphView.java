/*
 * Arc graph of performance steps, paired with a GraphLegendView found among its parent's children.
 * The two share a selected id: legend taps come back through this view as the legend's
 * ActionListener, and selections made on the graph reach the legend through onSelectedIdChanged.
 * The legend is looked up on attach and populated from the current step classifier, and a later
 * classifier change repopulates it.
 */
package com.velrerio.app.views.dashboard.graphs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import app.session.KpiColors;
import app.session.network.TenantPrefs;
import app.dashboard.achievement.BaseArcGraphView;
import app.dashboard.achievement.GraphCenterClickForwarder;
import app.dashboard.achievement.PerformanceStepClassifier;

import com.velrerio.app.R;

import e0.n.c.g;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PerformanceGraphView extends BaseArcGraphView {
    public ViewGroup.OnClickListener graphCenterClickListener;

    public GraphLegendView legendView;

    public Map<String, Integer> itemColors;

    /**
     * Starts as the default classifier; replacing it through the setter also rebuilds an attached
     * legend.
     */
    public PerformanceStepClassifier performanceDefinition;

    public PerformanceGraphView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        g.f(context, "context");
        this.performanceDefinition = PerformanceStepClassifier.defaultClassifier;
        new LinkedHashMap();
        setStrokeWidth(getResources().getDimension(R.dimen.weight_graph_arc_width));
        setSelectedStrokeWidth(getResources().getDimension(R.dimen.weight_graph_selected_arc_width));
        KpiColors kpiColors = KpiColors.INSTANCE;
        setBaseColors(KpiColors.teamProgressColors());
        // Centre controls are not editable, and their clicks go to a GraphCenterClickForwarder
        // built for this view.
        getGraphControls().setEditEnabled(false);
        getGraphControls().setOnClickListener(new GraphCenterClickForwarder(this));
    }

    public final GraphLegendView getLegened() {
        return this.legendView;
    }

    public final ViewGroup.OnClickListener getOnGraphCenterClickListener() {
        return this.graphCenterClickListener;
    }

    public final PerformanceStepClassifier getPerformanceDefinition() {
        return this.performanceDefinition;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewParent parent = getParent();
        // Only a ViewGroup parent is searched; any other parent leaves the legend null.
        ViewGroup viewGroup = (ViewGroup) (!(parent instanceof ViewGroup) ? null : parent);
        setLegened(viewGroup != null ? (GraphLegendView) viewGroup.findViewById(R.id.performance_legend) : null);
        GraphLegendView legened = getLegened();
        if (legened != null) {
            // Populating on attach covers a classifier set before the legend was found.
            legened.populate(this.performanceDefinition);
        }
    }

    @Override
    public void onSelectedIdChanged(String str) {
        g.f(str, "value");
        GraphLegendView legened = getLegened();
        if (legened != null) {
            // The legend's listener is not called here, so the change does not loop back into the
            // graph.
            legened.selectedId = str;
            legened.updateIndicators();
        }
    }

    public final void setLegened(GraphLegendView graphLegendView) {
        this.legendView = graphLegendView;
        if (graphLegendView != null) {
            // Registering this view as listener routes legend taps into the graph, and the legend
            // immediately mirrors the graph's current selection.
            graphLegendView.setGraphItemListener(this);
            graphLegendView.selectedId = getSelectedId();
            graphLegendView.updateIndicators();
        }
    }

    public final void setOnGraphCenterClickListener(ViewGroup.OnClickListener onClickListener) {
        this.graphCenterClickListener = onClickListener;
    }

    public final void setPerformanceDefinition(PerformanceStepClassifier performanceStepClassifier) {
        g.f(performanceStepClassifier, "value");
        this.performanceDefinition = performanceStepClassifier;
        GraphLegendView graphLegendView = this.legendView;
        if (graphLegendView != null) {
            // Without a legend the classifier is only stored, and it is applied once a legend is
            // found on attach.
            graphLegendView.populate(performanceStepClassifier);
        }
    }

    @Override
    public void select(String str) {
        g.f(str, "elementId");
        // Records an event through TenantPrefs.logEvent, then lets the base class perform the
        // selection.
        TenantPrefs.logEvent(TenantPrefs.INSTANCE, 12, null, 2);
        super.select(str);
    }
}
