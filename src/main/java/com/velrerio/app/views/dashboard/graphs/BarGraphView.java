package com.velrerio.app.views.dashboard.graphs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import app.dashboard.achievement.BarProgressLookup;
import app.dashboard.achievement.GraphControlsLookup;
import app.dashboard.model.KpiViewState;
import app.dashboard.model.SimulationManager;
import app.session.CurrencyFormatter;
import app.session.Money;

import com.velrerio.app.R;
import com.velrerio.app.viewmodels.dashboard.KpiModel;
import com.velrerio.app.views.dashboard.KpiProgressBar;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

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

    // Whether the KPIs show their payout (true) or their achievement (false).
    private boolean payoutMode = true;
    // The achievement of each KPI bound last, by KPI id.
    private final Map<String, Double> achievements = new HashMap<>();

    public void setPayoutMode(boolean payoutMode) {
        this.payoutMode = payoutMode;
    }

    public boolean isTeam() {
        return getProgressBar().teamMode;
    }

    public void setTeam(boolean team) {
        getProgressBar().setTeam(team);
    }

    /** Lists the KPIs in the controls, with their simulated values where the simulation has them. */
    public void bindKpis(List<KpiModel> kpis, DashboardSettings settings, SimulationManager simulation) {
        String selected = getSelectedId();
        List<GraphControlsView.GraphControlsItem> items = new ArrayList<>();
        achievements.clear();
        for (KpiModel kpi : kpis) {
            KpiViewState state = simulation.findByKpiId(kpi.getId());
            double achievement = state != null ? state.getCurrentValue() : kpi.getAchieved();
            achievements.put(kpi.getId(), achievement);
            String value;
            String symbol;
            if (payoutMode) {
                double amount = state != null ? state.getResultAmount() : 0.0;
                value = CurrencyFormatter.format(new Money(amount, kpi.getPayoutCurrency()), settings.getPayoutPrecision(), true);
                symbol = "";
            } else {
                value = String.format(Locale.getDefault(), "%." + settings.getAchievementPrecision() + "f", achievement);
                symbol = "%";
            }
            items.add(new GraphControlsView.GraphControlsItem(kpi.getId(), kpi.getName(), value, symbol, null));
        }
        getGraphControls().setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
        if (selected == null) {
            selected = getSelectedId();
        }
        if (selected != null) {
            setSelectedId(selected);
        }
    }

    /** The id of the KPI shown in the controls, or null when none is. */
    public String getSelectedId() {
        ArrayAdapter<GraphControlsView.GraphControlsItem> adapter = getGraphControls().getAdapter();
        if (adapter == null || adapter.getCount() == 0) {
            return null;
        }
        int position = Math.max(0, Math.min(getGraphControls().selectedItemPosition, adapter.getCount() - 1));
        GraphControlsView.GraphControlsItem item = adapter.getItem(position);
        return item != null ? item.id : null;
    }

    /** Shows the KPI with the id in the controls and its achievement on the bar. */
    public void setSelectedId(String id) {
        getGraphControls().setSelected(id);
        Double achievement = achievements.get(id);
        getProgressBar().setProgress(achievement != null ? (int) Math.round(achievement) : 0);
    }
}
