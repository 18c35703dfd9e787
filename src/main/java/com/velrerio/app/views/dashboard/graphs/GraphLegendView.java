/*
 * Builds one tappable legend row per performance step. Each row is coloured from the team progress
 * palette and labelled with the step's numeric range and description. populate rebuilds both the
 * child views and the step-to-view map that updateIndicators walks, so indicators mean nothing
 * until it has run. selectedId is shared state: a tap changes it, reports it to graphItemListener
 * and refreshes the indicators, while outside code may assign it and call updateIndicators to
 * mirror a selection made elsewhere.
 */
package com.velrerio.app.views.dashboard.graphs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import c.h.a.a;
import app.di.ViewUtils;
import app.session.KpiColors;
import app.session.network.TenantPrefs;
import app.dashboard.achievement.ActionListener;
import app.dashboard.achievement.PerformanceStep;
import app.dashboard.achievement.PerformanceStepClassifier;

import com.velrerio.app.R;

import e0.e;
import e0.k.c_2;
import e0.n.c.g;

import java.util.ArrayList;
import java.util.Map;

public final class GraphLegendView extends LinearLayout {
    /**
     * Starts as e0.k.g.k and is replaced on each populate call; updateIndicators reads only this
     * map, so rows added any other way get no indicator updates.
     */
    public Map<PerformanceStep, ? extends View> entryViews;

    /**
     * Indexed by step position in populate, so it needs at least one colour per step in the
     * classifier passed there.
     */
    public int[] baseColors;

    public ActionListener graphItemListener;

    /**
     * Type name of the selected step, compared against each entry's step in updateIndicators. It
     * starts empty, and a deselecting tap stores the fixed unselected marker instead.
     */
    public String selectedId;

    public GraphLegendView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        g.f(context, "context");
        this.selectedId = "";
        KpiColors kpiColors = KpiColors.INSTANCE;
        this.baseColors = KpiColors.teamProgressColors();
        this.entryViews = e0.k.g.k;
    }

    /**
     * Shows the indicator (VISIBLE, 0) on entries whose step type name passes g.b against
     * selectedId and hides the rest with INVISIBLE (4), which keeps their space so the row does
     * not shift.
     */
    public final void updateIndicators() {
        for (Map.Entry<PerformanceStep, ? extends View> next : this.entryViews.entrySet()) {
            next.getValue().findViewById(R.id.graph_legend_select_indicator).setVisibility(g.b(next.getKey().getTypeName(), this.selectedId) ? 0 : 4);
        }
    }

    public final ActionListener getGraphItemListener() {
        return this.graphItemListener;
    }

    public final void populate(PerformanceStepClassifier performanceStepClassifier) {
        String str;
        g.f(performanceStepClassifier, "performanceDefinition");
        LayoutInflater from = LayoutInflater.from(getContext());
        // Clears entries from an earlier call so repopulating does not stack duplicate rows.
        removeAllViews();
        Iterable<PerformanceStep> iterable = performanceStepClassifier.steps;
        ArrayList arrayList = new ArrayList(a.e(iterable, 10));
        int i = 0;
        for (PerformanceStep next : iterable) {
            int i2 = i + 1;
            if (i >= 0) {
                PerformanceStep step = next;
                // Inflated with this as root but not attached, so the layout params come from this
                // LinearLayout before the explicit addView.
                View inflate = from.inflate(R.layout.graph_legend_entry, this, false);
                addView(inflate);
                int i3 = this.baseColors[i];
                inflate.findViewById(R.id.graph_legend_select_indicator).setBackgroundColor(i3);
                TextView textView = (TextView) inflate.findViewById(R.id.graph_legend_entry_title);
                textView.setBackgroundColor(i3);
                // Range text: an open lower bound gives '<' plus the upper value, an upper bound
                // of Double.MAX_VALUE gives the lower value plus '+', and anything else gives
                // lower-upper. Bounds are cast to int first, so 99.9 becomes 99 before formatting.
                if (step.from == Double.NEGATIVE_INFINITY) {
                    StringBuilder label = new StringBuilder();
                    label.append('<');
                    label.append(ViewUtils.formatNumber((int) step.to));
                    str = label.toString();
                } else if (step.to == Double.MAX_VALUE) {
                    str = ViewUtils.formatNumber((int) step.from) + "+";
                } else {
                    str = ViewUtils.formatNumber((int) step.from) + '-' + ViewUtils.formatNumber((int) step.to);
                }
                textView.setText(str);
                // The first two entries get white text (-1), and later ones get black (-16777216).
                textView.setTextColor(i < 2 ? -1 : -16777216);
                View findViewById = inflate.findViewById(R.id.graph_legend_entry_description);
                g.e(findViewById, "findViewById<TextView>(R…legend_entry_description)");
                ((TextView) findViewById).setText(step.stepType.getDescription().getText());
                // Tapping an entry toggles its selection and notifies the listener.
                inflate.setOnClickListener(clicked -> {
                    // Depending on g.b over the current selection and this step's name, this
                    // stores either the fixed unselected marker or this step's type name; the
                    // listener receives whichever value was stored.
                    selectedId = g.b(selectedId, step.getTypeName()) ? "-1_UNSELECTED_ID" : step.getTypeName();
                    TenantPrefs.logEvent(TenantPrefs.INSTANCE, 13, null, 2);
                    ActionListener listener = getGraphItemListener();
                    if (listener != null) {
                        listener.onAction(selectedId, ActionListener.Action.NONE);
                    }
                    // Refreshing last makes the indicators match selectedId after the listener has
                    // run.
                    updateIndicators();
                });
                arrayList.add(new e(step, inflate));
                i = i2;
            } else {
                c_2.t();
                throw null;
            }
        }
        // entryViews becomes what c_2.x builds from the collected step/view pairs; indicators are
        // then redrawn for selectedId, which populate leaves unchanged.
        this.entryViews = c_2.x(arrayList);
        updateIndicators();
    }

    public final void setGraphItemListener(ActionListener actionListener) {
        this.graphItemListener = actionListener;
    }
}
