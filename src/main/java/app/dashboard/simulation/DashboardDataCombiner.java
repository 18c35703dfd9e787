/*
 * Casts the KPI list and the performance-step classifier emitted by two streams and pairs them in
 * one DashboardData. The single shared INSTANCE holds no state, so any combineLatest can reuse it.
 */
package app.dashboard.simulation;

import app.dashboard.model.DashboardData;
import app.dashboard.achievement.PerformanceStepClassifier;

import io.reactivex.functions.BiFunction;

import java.util.List;

public final class DashboardDataCombiner<T1, T2, R> implements BiFunction {
    public static final DashboardDataCombiner INSTANCE = new DashboardDataCombiner<>();

    @Override
    public Object apply(Object kpis, Object performance) {
        List list = (List) kpis;
        PerformanceStepClassifier performanceStepClassifier = (PerformanceStepClassifier) performance;
        return new DashboardData(list, performanceStepClassifier);
    }
}
