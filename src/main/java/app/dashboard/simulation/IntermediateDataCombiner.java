/*
 * Joins the matrix map and the KPI curve map from a combineLatest with the KPI grid response fixed
 * at construction, giving the IntermediateDashboardData that KpiModelMapper reads.
 */
package app.dashboard.simulation;

import com.velrerio.api.gateway.model.GridDataResponse;

import io.reactivex.functions.BiFunction;

import java.util.Map;

public final class IntermediateDataCombiner<T1, T2, R> implements BiFunction<T1, T2, R> {
    public final GridDataResponse kpisResponse;

    public IntermediateDataCombiner(GridDataResponse gridDataResponse) {
        this.kpisResponse = gridDataResponse;
    }

    @Override
    public final R apply(T1 matrices, T2 kpiCurves) {
        Map kpiCurveMap = (Map) kpiCurves;
        Map matrixMap = (Map) matrices;
        GridDataResponse gridDataResponse = this.kpisResponse;
        // The constructor takes the maps curve map first, then matrix map, which is the reverse of
        // the order the arguments arrive in.
        return (R) new DashboardRepository2.IntermediateDashboardData(gridDataResponse, kpiCurveMap, matrixMap);
    }
}
