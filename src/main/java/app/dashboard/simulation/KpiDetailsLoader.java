/*
 * Runs as the flatMap step after the KPI grid request. It reads the distinct KPI ids and matrix
 * ids from the response rows and builds filtered queries for them. It then fetches the matrix grid
 * and the two curve grids and emits one IntermediateDashboardData carrying the original response.
 * The query format follows the useNewFilter flag of the PeriodKpiLoader that created it, and the
 * repository comes from that loader too.
 */
package app.dashboard.simulation;

import app.di.ViewUtils;
import app.query.SearchQuery;
import app.util.collections.NumericParser;

import com.velrerio.api.gateway.model.GridDataResponse;
import com.velrerio.api.gateway.model.GridFilterElement;
import com.velrerio.api.gateway.model.LogicalOperatorType;
import com.velrerio.api.gateway.model.QueryFilter;
import com.velrerio.api.gateway.model.QueryFilterBlock;
import com.velrerio.api.gateway.model.QueryFilterOperation;
import com.velrerio.api.gateway.model.Record;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableJust;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class KpiDetailsLoader<T, R> implements Function {
    public final PeriodKpiLoader periodKpiLoader;

    public KpiDetailsLoader(PeriodKpiLoader periodKpiLoader) {
        this.periodKpiLoader = periodKpiLoader;
    }

    @Override
    public Object apply(Object o) {
        GridDataResponse response = (GridDataResponse) o;
        List<Map<String, String>> records = response.getRecords();
        // Duplicate rows are dropped before grouping by id_kpi. The cast two lines down needs
        // groupBy to return a LinkedHashMap, so both loops below see the groups in insertion
        // order.
        Map<String, List<List<Record>>> rowsByKpi = ViewUtils.groupBy(CollectionsKt.distinct(ViewUtils.toRecordRows(records)), "id_kpi");
        ArrayList<String> kpiIds = new ArrayList<>(rowsByKpi.size());
        LinkedHashMap<String, List<List<Record>>> rowsByKpiMap = (LinkedHashMap) rowsByKpi;
        for (Map.Entry<String, List<List<Record>>> entry : rowsByKpiMap.entrySet()) {
            // One id per KPI group, read from the group's first row; first() throws on an empty
            // group.
            kpiIds.add(ViewUtils.getValue(CollectionsKt.first(entry.getValue()), "id_kpi"));
        }
        ArrayList<String> matrixIds = new ArrayList<>();
        for (Map.Entry<String, List<List<Record>>> entry : rowsByKpiMap.entrySet()) {
            // KPIs without a matrix add nothing here. Two KPIs sharing a matrix add its id twice,
            // since the list is not deduplicated.
            String matrixId = ViewUtils.getValueOrNull(CollectionsKt.first(entry.getValue()), "id_kpi_matrix");
            if (matrixId != null) {
                matrixIds.add(matrixId);
            }
        }
        PeriodKpiLoader kpiLoader = this.periodKpiLoader;
        DashboardRepository2 repository = kpiLoader.loader.repository;
        Boolean useNewFilterValue = kpiLoader.useNewFilter;
        // Unboxing throws if the loader was built with a null flag.
        boolean useNewFilter = useNewFilterValue;
        Observable matrixObservable;
        // With no matrix ids there is no request at all. A single empty map is emitted instead,
        // because combineLatest below emits only after every source has emitted once.
        if (matrixIds.isEmpty()) {
            Map emptyMap = MapsKt.emptyMap();
            matrixObservable = new ObservableJust<>(emptyMap);
        } else {
            SearchQuery matrixQuery = new SearchQuery(null, null, 3);
            // In the legacy format, each matrix id becomes its own GridFilterElement with the "In"
            // operator, and the list is serialised to JSON as the query text. For example, ids "4"
            // and "9" give two elements.
            if (!useNewFilter) {
                ArrayList elements = new ArrayList<>();
                for (String matrixId : matrixIds) {
                    GridFilterElement element = new GridFilterElement();
                    element.setProperty(DashboardRepository2.kpiMatrixFilter.gridProperty);
                    element.setValue(matrixId);
                    element.setType("int");
                    element.setOperator("In");
                    elements.add(element);
                }
                matrixQuery.text = new Gson().toJson(elements);
            } else {
                // In the structured format, a single OR block holds one operation that lists every
                // matrix id as a value.
                QueryFilterBlock block = new QueryFilterBlock();
                block.setLogicalOperator(LogicalOperatorType.OR);
                QueryFilter filter = new QueryFilter();
                QueryFilterOperation operation = new QueryFilterOperation();
                operation.setPredicateOperator(1);
                operation.setProperty(DashboardRepository2.kpiMatrixFilter.queryProperty);
                ViewUtils.setFilterValues(operation, ViewUtils.toFilterValues(matrixIds));
                filter.setOperation(operation);
                block.setFilterGroup(NumericParser.listOf(filter));
                QueryFilter blockFilter = new QueryFilter();
                blockFilter.setBlock(block);
                matrixQuery.filter = blockFilter;
            }
            // This failure has no fallback, unlike the curve requests below, so a matrix error
            // reaches the combined stream.
            matrixObservable = repository.fetchGridData(-165, matrixQuery, repository.findRecordValue(-165)).map(KpiMatrixMapper.INSTANCE);
        }
        PeriodKpiLoader curveLoader = this.periodKpiLoader;
        DashboardRepository2 curveRepository = curveLoader.loader.repository;
        Boolean curveNewFilterValue = curveLoader.useNewFilter;
        boolean curveNewFilter = curveNewFilterValue;
        // Both queries filter on the same KPI ids but match them against different field
        // references, one per curve grid.
        SearchQuery curveQuery = KpiFilterBuilderKt.buildKpiFilter(kpiIds, new KpiFieldRef(DashboardRepository2.kpiFilterA.gridProperty, DashboardRepository2.kpiFilterA.queryProperty), curveNewFilter);
        SearchQuery kickerQuery = KpiFilterBuilderKt.buildKpiFilter(kpiIds, new KpiFieldRef(DashboardRepository2.kpiFilterB.gridProperty, DashboardRepository2.kpiFilterB.queryProperty), curveNewFilter);
        // Both curve grids are merged by PayoutGridMapper. onErrorReturn swaps a failure in either
        // request for ThrowableFallback's value, so curve errors do not end the stream.
        Observable kpiCurvesObservable = Observable.combineLatest(curveRepository.fetchGridData(-163, curveQuery, curveRepository.findRecordValue(-163)),
                curveRepository.fetchGridData(-164, kickerQuery, curveRepository.findRecordValue(-164)), new PayoutGridMapper<>())
                .onErrorReturn(ThrowableFallback.INSTANCE);
        // The original response is handed to the combiner so the KPI rows travel with the fetched
        // matrices and curves.
        return Observable.combineLatest(matrixObservable, kpiCurvesObservable, new IntermediateDataCombiner<>(response));
    }
}
