/*
 * Lazily supplies the KPI background color for the compare screen. Its single shared instance,
 * when invoked, resolves the simulation compare KPI background color resource against the
 * application context.
 */
package com.velrerio.app.views.dashboard;

import com.velrerio.app.VelrerioApplication;
import com.velrerio.app.R;

import app.di.ViewUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class KpiBackgroundColor extends Lambda implements Function0 {

    public static final KpiBackgroundColor INSTANCE = new KpiBackgroundColor();

    public KpiBackgroundColor() {
        super(0);
    }

    @Override
    public final Object invoke() {
        VelrerioApplication application = VelrerioApplication.instance;
        return ViewUtils.getColorCompat(VelrerioApplication.getAppContext(), R.color.simulation_compare_kpi_background);
    }
}
