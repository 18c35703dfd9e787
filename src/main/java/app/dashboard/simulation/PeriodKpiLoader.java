/*
 * Given the loaded dashboard context, finds the selected period and the payee groups assigned to
 * it, then wires the full request chain as one Observable. The KPI grid response is flatMapped
 * through KpiDetailsLoader, and the result is paired with the KPI types in KpiModelMapper. That is
 * then paired with the performance grid in DashboardDataCombiner. The loader supplies the
 * repository, dashboard id and period id. The useNewFilter flag picks the query format here and,
 * through this instance, in KpiDetailsLoader.
 */
package app.dashboard.simulation;

import app.di.ViewUtils;
import app.dashboard.model.PerformanceScope;
import app.dashboard.model.PeriodEntry;
import app.dashboard.model.PeriodModel;
import app.dashboard2.FeatureFlagCheck;
import app.query.SearchQuery;
import app.util.collections.NumericParser;

import com.velrerio.api.gateway.api.DataApi;
import com.velrerio.api.gateway.model.GridFilterElement;
import com.velrerio.api.gateway.model.LogicalOperatorType;
import com.velrerio.api.gateway.model.QueryFilter;
import com.velrerio.api.gateway.model.QueryFilterBlock;
import com.velrerio.api.gateway.model.QueryFilterOperation;
import com.velrerio.api.gateway.model.QueryFilterValue;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableJust;
import io.reactivex.schedulers.Schedulers;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public final class PeriodKpiLoader<T, R> implements Function {
    public final DashboardRepository2.DashboardLoader loader;
    /**
     * Chooses between JSON text filters (false) and structured QueryFilter blocks (true). It is
     * unboxed before use, so it must not be null.
     */
    public final Boolean useNewFilter;

    public PeriodKpiLoader(DashboardRepository2.DashboardLoader loader, Boolean useNewFilter) {
        this.loader = loader;
        this.useNewFilter = useNewFilter;
    }

    @Override
    public Object apply(Object o1) {
        DashboardData context = (DashboardData) o1;
        String periodId = loader.periodId;
        // Period entries from every period model are flattened into one list and searched in that
        // order.
        Iterable periodModels = (List) context.periods.getValue();
        ArrayList periodEntries = new ArrayList<>();
        for (PeriodModel periodModel : (Iterable<PeriodModel>) periodModels) {
            CollectionsKt.addAll(periodEntries, periodModel.entries);
        }
        // The first entry whose id equals the loader's period id wins. The method returns inside
        // the loop, so later matches are never examined.
        for (PeriodEntry period : (ArrayList<PeriodEntry>) periodEntries) {
            if (Intrinsics.areEqual(period.id, periodId)) {
                Map payeeGroups = (Map) context.payeeGroups.getValue();
                // keep only the payee groups that have an entry for the selected period
                LinkedHashMap matchingGroups = new LinkedHashMap<>();
                Iterator iterator = payeeGroups.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    Object match = null;
                    // A group is kept if any of its assignments has this period id. The scan stops
                    // at the first hit.
                    for (Object candidate : (Iterable) entry.getValue()) {
                        PayeeAssignment payeePeriod = (PayeeAssignment) candidate;
                        if (Intrinsics.areEqual(period.id, payeePeriod.periodId)) {
                            match = candidate;
                            break;
                        }
                    }
                    if (match != null) {
                        matchingGroups.put(entry.getKey(), entry.getValue());
                    }
                }
                // The payee ids are the kept group keys, in the input map's iteration order.
                List payeeIds = CollectionsKt.toList(matchingGroups.keySet());
                DashboardRepository2.DashboardLoader dashboardLoader = loader;
                String dashboardId = dashboardLoader.dashboardId;
                String requestPeriodId = dashboardLoader.periodId;
                boolean personalProfile = context.getProfile().isPersonalProfile();
                Boolean useNewFilterValue = useNewFilter;
                boolean newFilter = useNewFilterValue;
                SearchQuery kpiQuery;
                // Personal profiles filter on the A set of dashboard, period and payee fields, and
                // every other profile on the B set.
                if (personalProfile) {
                    kpiQuery = FilterFactory.buildFilter(dashboardId, DashboardRepository2.dashboardFilterA, requestPeriodId,
                            DashboardRepository2.periodFilterA, payeeIds, DashboardRepository2.payeeFilterA, newFilter);
                } else {
                    kpiQuery = FilterFactory.buildFilter(dashboardId, DashboardRepository2.dashboardFilterB, requestPeriodId,
                            DashboardRepository2.periodFilterB, payeeIds, DashboardRepository2.payeeFilterB, newFilter);
                }
                // Team dashboards query a different grid. The same flag later tells KpiModelMapper
                // to drop payout curves.
                boolean teamDashboard = context.getProfile().getDashboardType() == PerformanceScope.TEAM;
                int gridId = teamDashboard ? -161 : -160;
                DashboardRepository2 repository = loader.repository;
                Integer recordValue = repository.findRecordValue(gridId);
                DashboardRepository2 kpiTypesRepository = loader.repository;
                Observable kpiTypesObservable;
                // When the flag is on, the KPI types table is read in one request of up to 99999
                // rows on the io scheduler. When it is off, an empty list is emitted, so every KPI
                // resolves to the unknown type.
                if ((Boolean) new FeatureFlagCheck("customKpiTypes", true).get()) {
                    DataApi dataApi = kpiTypesRepository.dataApi;
                    kpiTypesObservable = ViewUtils.getDatabaseTable(dataApi, -162, 0, 99999, "", null, null, null, null, Boolean.FALSE, null, null, null, null, 0)
                            .map(KpiTypesMapper.INSTANCE).subscribeOn(Schedulers.io());
                } else {
                    List emptyList = CollectionsKt.emptyList();
                    kpiTypesObservable = new ObservableJust<>(emptyList);
                }
                DataApi dataApi = loader.repository.dataApi;
                // Passing this gives KpiDetailsLoader the same repository and filter flag.
                Observable dashboardKpisObservable = ViewUtils.requestGrid(dataApi, gridId, kpiQuery, recordValue).flatMap(new KpiDetailsLoader<>(this));
                DashboardRepository2.DashboardLoader performanceLoader = loader;
                DashboardRepository2 performanceRepository = performanceLoader.repository;
                String performanceDashboardId = performanceLoader.dashboardId;
                String performancePeriodId = performanceLoader.periodId;
                Boolean performanceNewFilterValue = useNewFilter;
                boolean performanceNewFilter = performanceNewFilterValue;
                SearchQuery performanceQuery = new SearchQuery(null, null, 3);
                // In the legacy format, the period and the dashboard become two elements with
                // operator "4", serialised to JSON as the query text.
                if (!performanceNewFilter) {
                    ArrayList elements = new ArrayList<>();
                    GridFilterElement element = new GridFilterElement();
                    element.setProperty(DashboardRepository2.periodFilterC.gridProperty);
                    element.setValue(performancePeriodId);
                    element.setType("int");
                    element.setOperator("4");
                    elements.add(element);
                    GridFilterElement dashboardElement = new GridFilterElement();
                    dashboardElement.setProperty(DashboardRepository2.dashboardFilterC.gridProperty);
                    dashboardElement.setValue(performanceDashboardId);
                    dashboardElement.setType("int");
                    dashboardElement.setOperator("4");
                    elements.add(dashboardElement);
                    performanceQuery.text = new Gson().toJson(elements);
                } else {
                    // In the structured format, an AND block holds two operations with predicate
                    // operator 4: the dashboard first, then the period.
                    QueryFilterBlock block = new QueryFilterBlock();
                    block.setLogicalOperator(LogicalOperatorType.AND);
                    QueryFilter[] filters = new QueryFilter[2];
                    QueryFilter dashboardFilter = new QueryFilter();
                    QueryFilterOperation dashboardOperation = new QueryFilterOperation();
                    dashboardOperation.setPredicateOperator(4);
                    dashboardOperation.setProperty(DashboardRepository2.dashboardFilterC.queryProperty);
                    QueryFilterValue dashboardValue = new QueryFilterValue();
                    dashboardValue.setValue(performanceDashboardId);
                    dashboardOperation.setValues(NumericParser.listOf(dashboardValue));
                    dashboardFilter.setOperation(dashboardOperation);
                    filters[0] = dashboardFilter;
                    QueryFilter periodFilter = new QueryFilter();
                    QueryFilterOperation periodOperation = new QueryFilterOperation();
                    periodOperation.setPredicateOperator(4);
                    periodOperation.setProperty(DashboardRepository2.periodFilterC.queryProperty);
                    QueryFilterValue periodValue = new QueryFilterValue();
                    periodValue.setValue(performancePeriodId);
                    periodOperation.setValues(NumericParser.listOf(periodValue));
                    periodFilter.setOperation(periodOperation);
                    filters[1] = periodFilter;
                    block.setFilterGroup(CollectionsKt.listOf(filters));
                    QueryFilter blockFilter = new QueryFilter();
                    blockFilter.setBlock(block);
                    performanceQuery.filter = blockFilter;
                }
                // No record value is passed for this grid. onErrorReturn turns a performance
                // failure into ErrorRangeMapper's value, so the dashboard still emits.
                Observable performanceObservable = performanceRepository.fetchGridData(-166, performanceQuery, null).map(RangeGridMapper.INSTANCE)
                        .onErrorReturn(ErrorRangeMapper.INSTANCE);
                // combineLatest emits only once every source has produced a value, then again on
                // each later emission from any source. So the dashboard appears after types, KPIs
                // and performance have all arrived.
                return Observable.combineLatest(Observable.combineLatest(kpiTypesObservable, dashboardKpisObservable, new KpiModelMapper<>(this, teamDashboard)),
                        performanceObservable, DashboardDataCombiner.INSTANCE);
            }
        }
        // Reached only when no period entry matches the loader's period id, including when there
        // are no periods at all.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
