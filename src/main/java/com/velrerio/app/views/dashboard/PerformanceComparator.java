/*
 * Orders dashboard items for sorting, with one comparator class doing two jobs picked by mode.
 */
package com.velrerio.app.views.dashboard;

import c.h.a.a;

import com.velrerio.app.viewmodels.dashboard.KpiModel;

import java.util.Comparator;

/**
 * Mode 0 orders KPI models by achievement, mode 1 orders performance groups by their step.
 */
public final class PerformanceComparator<T> implements Comparator<T> {
    public final int mode;

    @Override
    public final int compare(T first, T second) {
        switch (this.mode) {
            case 0:
                KpiModel firstKpi = (KpiModel) first;
                KpiModel secondKpi = (KpiModel) second;
                // Mode 0 compares getAchieved of both KpiModels through a.f; elements that are not
                // KpiModels throw ClassCastException.
                return a.f(firstKpi.getAchieved(), secondKpi.getAchieved());
            case 1:
                PerformanceArguments firstPerformance = (PerformanceArguments) first;
                PerformanceArguments secondPerformance = (PerformanceArguments) second;
                // Mode 1 compares stepType ordinals, e.g. ordinal 1 against 3, so groups line up
                // in enum order.
                return a.f(firstPerformance.getPerformance().stepType.ordinal(), secondPerformance.getPerformance().stepType.ordinal());
            default:
                // Any mode other than 0 or 1 throws a NullPointerException, because throwing null
                // does so.
                throw (RuntimeException) null;
        }
    }

    public PerformanceComparator(int mode) {
        this.mode = mode;
    }
}
