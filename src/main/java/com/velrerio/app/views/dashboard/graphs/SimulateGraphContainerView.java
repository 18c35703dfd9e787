/*
 * Rounded, vertically stacked container that inflates its own layout into itself and keeps a
 * handle on the graph_view_container child.
 */
package com.velrerio.app.views.dashboard.graphs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.velrerio.app.views.roundkornerlayout.RoundKornerLinearLayout;

import e0.n.c.g;

public final class SimulateGraphContainerView extends RoundKornerLinearLayout {
    /**
     * Set once in the constructor; the inflated child must be a ViewGroup or the cast fails during
     * construction.
     */
    public ViewGroup graphContainer;

    public SimulateGraphContainerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0, 4);
        g.f(context, "context");
        g.f(attributeSet, "attrs");
        // 1 is LinearLayout.VERTICAL, so the inflated children stack top to bottom.
        setOrientation(1);
        View.inflate(getContext(), com.velrerio.app.R.layout.simulate_graph_container_view, this);
        View findViewById = findViewById(com.velrerio.app.R.id.graph_view_container);
        g.e(findViewById, "findViewById(R.id.graph_view_container)");
        this.graphContainer = (ViewGroup) findViewById;
    }
}
