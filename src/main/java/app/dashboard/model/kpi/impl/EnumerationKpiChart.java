package app.dashboard.model.kpi.impl;

import androidx.annotation.NonNull;

import app.dashboard.kpi.KpiChart;
import app.dashboard.kpi.KpiDetails;
import app.dashboard.kpi.SliderSettings;
import app.dashboard.model.EnumerationKpi;
import app.dashboard.model.EnumerationKpiEntry;

import com.velrerio.app.viewmodels.dashboard.KpiModel;
import com.velrerio.app.views.dashboard.graphs.DashboardSettings;

import java.util.List;

/**
 * The strategy for formatting values of enumeration KPIs: n entries split the way from 0 to 100 %
 * achievement into n - 1 equal steps, and a value shows as the label of the entry it reaches.
 */
public class EnumerationKpiChart implements KpiChart {
    @NonNull
    public final KpiModel kpiModel;

    public EnumerationKpiChart(@NonNull KpiModel kpiModel) {
        this.kpiModel = kpiModel;
    }

    @NonNull
    public final List<EnumerationKpiEntry> getEntries() {
        return ((EnumerationKpi) kpiModel.getKpiTypeDefinition()).entries;
    }

    // The achievement between two neighbouring entries.
    public final double getInterval() {
        return KpiModel.TARGET_PERCENTAGE / Math.max(1, getEntries().size() - 1);
    }

    // The entry that the achievement reaches (the last one passed), within the entries.
    public final int indexOf(double value) {
        int index = (int) Math.floor((value + 0.01) / getInterval());
        return Math.max(0, Math.min(getEntries().size() - 1, index));
    }

    @NonNull
    @Override
    public String formatValue(double value) {
        List<EnumerationKpiEntry> entries = getEntries();
        if (entries.isEmpty()) {
            return "";
        }
        return entries.get(indexOf(value)).translation.resolve(1);
    }

    @Override
    public boolean isTargetVisible() {
        return false;
    }

    @NonNull
    @Override
    public SliderSettings getSliderSettings() {
        return new SliderSettings(getEntries().size() > 1, 100, 100, true, getInterval());
    }

    @NonNull
    @Override
    public KpiDetails createDetails(double value, @NonNull DashboardSettings graphSettings) {
        String label = formatValue(value);
        return new KpiDetails(label, label, label);
    }
}
