package app.dashboard.model.kpi.impl;

import androidx.annotation.NonNull;

import app.dashboard.kpi.SliderSettings;

import com.velrerio.app.viewmodels.dashboard.KpiModel;

/**
 * The strategy for enumeration KPIs of two entries (e.g. no / yes): the slider only switches
 * between 0 and 100 % achievement.
 */
public final class BinaryEnumerationKpiChart extends EnumerationKpiChart {

    public BinaryEnumerationKpiChart(@NonNull KpiModel kpiModel) {
        super(kpiModel);
    }

    @NonNull
    @Override
    public SliderSettings getSliderSettings() {
        return new SliderSettings(true, 100, 100, false, KpiModel.TARGET_PERCENTAGE);
    }
}
