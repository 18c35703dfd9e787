/*
 * Turns one grid response into dashboards. The record maps are converted into rows, the rows are
 * grouped by the dashboard column from dashboardFilterA, and one DashboardData is built per group.
 */
package app.dashboard.simulation;

import app.di.ViewUtils;
import app.util.collections.NumericParser;

import com.velrerio.api.gateway.model.GridDataResponse;
import com.velrerio.api.gateway.model.Record;

import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GridResponseMapper<T, R> implements Function<GridDataResponse, List<DashboardData>> {
    /**
     * Holds the value GridFetcher passes in, which is given unchanged to each DashboardData.
     */
    public final int index;

    public GridResponseMapper(int index) {
        this.index = index;
    }

    @Override
    public List<DashboardData> apply(GridDataResponse it) {
        List<Map<String, String>> records = it.getRecords();
        List<List<Record>> rowsByDashboard = ViewUtils.toRecordRows(records);
        Map<String, List<List<Record>>> pivotedByDashboard =
                ViewUtils.groupByColumn(rowsByDashboard, DashboardRepository2.dashboardFilterA.gridProperty);
        LinkedHashMap<String, DashboardData> dashboards =
                new LinkedHashMap<>(NumericParser.mapCapacity(pivotedByDashboard.size()));
        // Group keys are unique, so each group yields one dashboard. The LinkedHashMap keeps the
        // order in which groupByColumn's map iterates.
        for (Map.Entry<String, List<List<Record>>> entry : pivotedByDashboard.entrySet()) {
            dashboards.put(entry.getKey(), new DashboardData(entry.getValue(), index));
        }
        return CollectionsKt.toList(dashboards.values());
    }
}
