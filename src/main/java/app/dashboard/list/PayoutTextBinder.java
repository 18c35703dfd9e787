/*
 * Refreshes a payout label each time c is called. It builds a Money from the state's payout amount
 * and the KPI's payout currency, then formats it with the graph settings' payout precision. It
 * colors the text and the graph from the simulation colors, toggles the optional change indicator,
 * and finally resets the graph callbacks. The value passed to c is ignored; all data comes from
 * fields captured at construction.
 */
package app.dashboard.list;

import android.view.View;
import android.widget.TextView;

import app.dashboard.achievement.PayoutGraphCallbacks;
import app.dashboard.model.KpiViewState;
import app.di.ViewUtils;
import app.session.CurrencyFormatter;
import app.session.Money;
import e0.n.c.g;

import com.velrerio.app.views.dashboard.graphs.DashboardSettings;

public final class PayoutTextBinder<T> implements c0.b.r.e {
    public final KpiViewState simulationModel;

    public final DashboardSettings graphSettings;

    public final TextView payoutValue;

    public final PayoutGraphCallbacks graphCallbacks;

    public final View changeIndicator;

    public PayoutTextBinder(KpiViewState kpiViewState, DashboardSettings graphSettings, TextView textView, PayoutGraphCallbacks payoutGraphCallbacks, View view) {
        this.simulationModel = kpiViewState;
        this.graphSettings = graphSettings;
        this.payoutValue = textView;
        this.graphCallbacks = payoutGraphCallbacks;
        this.changeIndicator = view;
    }

    @Override
    public void c(Object value) {
        Money payout = new Money(this.simulationModel.getPayoutAmount(), this.simulationModel.kpiModel.getPayoutCurrency());
        int payoutPrecision = this.graphSettings.getPayoutPrecision();
        TextView payoutValue = this.payoutValue;
        g.e(payoutValue, "payoutValue");
        payoutValue.setText(CurrencyFormatter.INSTANCE.format(Double.valueOf(payout.amount), payout.currency, payoutPrecision, true));
        // One color derived from the simulation colors goes to both the graph and the text, so the
        // two match.
        int color = c.h.a.a.j(ViewUtils.simulationColors(this.simulationModel));
        this.graphCallbacks.setSimulationColor(color);
        this.payoutValue.setTextColor(color);
        View view = this.changeIndicator;
        // The change indicator is optional; when it is null, this step is skipped.
        if (view != null) {
            ViewUtils.setShownIfTrue(view, this.simulationModel.hasPendingChanges(), 4);
        }
        // The reset runs last, after the graph color has been set.
        this.graphCallbacks.reset();
    }
}
