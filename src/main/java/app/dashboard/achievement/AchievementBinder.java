/*
 * Binds one KPI row of the achievement list: it writes the KPI name into a text view and drives an
 * AchievementGraph with the KPI's current value. Boolean KPIs are drawn as a full ring with a done
 * or fail icon and no number. All other KPIs animate to their value with a formatted label, using
 * the precision from the DashboardSettings given at construction.
 */
package app.dashboard.achievement;

import android.view.View;
import android.widget.TextView;

import app.di.ViewUtils;
import app.dashboard.model.KpiCategory;
import app.dashboard.model.KpiViewState;
import app.session.CurrencyFormatter;

import com.velrerio.app.R;
import com.velrerio.app.viewmodels.dashboard.KpiModel;
import com.velrerio.app.views.dashboard.graphs.AchievementGraph;
import com.velrerio.app.views.dashboard.graphs.DashboardSettings;

import java.util.List;

public final class AchievementBinder<M> implements c.c.a.a.k.c_2.a {
    public final DashboardSettings settings;

    public AchievementBinder(DashboardSettings graphSettings) {
        this.settings = graphSettings;
    }

    @Override
    public void a(Object obj, c.c.a.a.k.d dVar, List list) {
        KpiViewState kpiViewState = (KpiViewState) obj;
        e0.n.c.g.f(kpiViewState, "model");
        e0.n.c.g.f(dVar, "finder");
        e0.n.c.g.f(list, "<anonymous parameter 2>");
        KpiModel kpiModel = kpiViewState.kpiModel;
        View b = dVar.b(R.id.achievement_name);
        e0.n.c.g.e(b, "finder.find<TextView>(R.id.achievement_name)");
        ((TextView) b).setText(kpiModel.getName());
        AchievementGraph achievementGraph = (AchievementGraph) dVar.b(R.id.achievement_graph);
        // Precision is read from the settings on every bind, so the same settings object serves
        // every row this binder fills.
        int achievementPrecision = this.settings.getAchievementPrecision();
        e0.n.c.g.f(achievementGraph, "$this$onNewKpiAchievement");
        e0.n.c.g.f(kpiViewState, "kpiSimulationModel");
        double currentValue = kpiViewState.getCurrentValue();
        // A boolean KPI counts as achieved only when its value is at least 100: 100.0 shows the
        // done icon and 99.9 the fail icon, while the ring animates to 100 in both cases.
        boolean z = kpiViewState.kpiModel.getKpiTypeDefinition().getCategory() == KpiCategory.BOOL;
        achievementGraph.setBaseColors(ViewUtils.getBaseColors(kpiViewState));
        if (z) {
            achievementGraph.animateToValue(100.0d, "", true);
            achievementGraph.getCenterControlsView().setDisplay("", currentValue >= 100.0d ? R.drawable.ic_bool_achievement_done : R.drawable.ic_bool_ahievemnt_fail);
            return;
        }
        // Non-boolean KPIs animate to the raw current value, and the label passes
        // achievementPrecision as the precision argument to CurrencyFormatter.
        achievementGraph.animateToValue(currentValue, CurrencyFormatter.format$default(CurrencyFormatter.INSTANCE, currentValue, null, achievementPrecision, null, false, 24), true);
    }
}
