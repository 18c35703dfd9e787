package app.dashboard.model.kpi.impl;

import androidx.annotation.NonNull;

import com.velrerio.app.viewmodels.dashboard.KpiModel;
import com.velrerio.app.views.dashboard.graphs.DashboardSettings;

/**
 * The strategy for formatting values of percentage KPIs: the KPI value that an achievement stands
 * for, followed by a percent sign.
 */
public final class PercentageKpiChart extends NumericKpiChart {

    public PercentageKpiChart(@NonNull KpiModel kpiModel) {
        super(kpiModel);
    }

    @NonNull
    @Override
    public String formatValue(double value) {
        return super.formatValue(value) + " %";
    }

    @NonNull
    @Override
    protected String formatTarget(@NonNull DashboardSettings graphSettings) {
        return formatNumber(kpiModel.getTarget(), graphSettings.getAchievementPrecision()) + " %";
    }
}
