/*
 * Switch listener for the payout curve graph that toggles between two simulated outcomes. Checked
 * makes trueView bold and sets the graph's KPI simulation to 100, unchecked makes falseView bold
 * and sets it to 0. The other label is set back to normal each time, so exactly one of the two is
 * bold.
 */
package app.dashboard.achievement;

import android.graphics.Typeface;
import android.widget.CompoundButton;
import android.widget.TextView;

import app.dashboard.model.KpiViewState;

import com.velrerio.app.views.dashboard.graphs.PayoutCurveGraphView;

import e0.n.c.g;

public final class PayoutCurveToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final PayoutCurveGraphView graphView;
    public final boolean kpiMeetsValueType;
    public final TextView falseView;
    public final TextView trueView;

    public PayoutCurveToggleListener(PayoutCurveGraphView payoutCurveGraphView, boolean z, TextView textView, TextView textView2) {
        this.graphView = payoutCurveGraphView;
        this.kpiMeetsValueType = z;
        this.falseView = textView;
        this.trueView = textView2;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        KpiViewState kpiSimulation;
        double d;
        // Applied on every toggle, before the null check below, so the graph's enabled state
        // follows kpiMeetsValueType even when no simulation exists.
        this.graphView.setEnabled(this.kpiMeetsValueType);
        if (z) {
            TextView textView = this.falseView;
            g.e(textView, "falseView");
            textView.setTypeface(null, Typeface.NORMAL);
            TextView textView2 = this.trueView;
            g.e(textView2, "trueView");
            textView2.setTypeface(null, Typeface.BOLD);
            kpiSimulation = this.graphView.getKpiSimulation();
            // Without a simulation only the label styling changes; there is nothing to update.
            if (kpiSimulation == null) {
                return;
            }
            d = 100.0d;
        } else {
            TextView textView3 = this.falseView;
            g.e(textView3, "falseView");
            textView3.setTypeface(null, Typeface.BOLD);
            TextView textView4 = this.trueView;
            g.e(textView4, "trueView");
            textView4.setTypeface(null, Typeface.NORMAL);
            kpiSimulation = this.graphView.getKpiSimulation();
            if (kpiSimulation == null) {
                return;
            }
            d = 0.0d;
        }
        // Both branches end here, with d set to 100 for checked and 0 for unchecked.
        kpiSimulation.clampAndSetCurrent(d);
    }
}
