/*
 * Builds and sends the dashboard grid request for the current session value. If getVersionCode
 * returns Integer.MIN_VALUE, nothing is requested and an empty list is emitted. Otherwise a
 * SearchQuery is made in one of two formats, chosen by the flag. With the old format, two filter
 * elements for the owner and assigned-payee columns are serialized with Gson into
 * searchQuery.text. With the new format, two predicate operations are combined in an OR block set
 * as searchQuery.filter. Grid -159 is then queried using the security tree id that
 * DashboardRepository2 cached earlier, and GridResponseMapper turns the response into dashboards.
 */
package app.dashboard.simulation;

import app.di.ViewUtils;
import app.query.SearchQuery;
import app.util.collections.NumericParser;

import com.velrerio.api.gateway.api.DataApi;
import com.velrerio.api.gateway.model.DashboardGridFilterElement;
import com.velrerio.api.gateway.model.LogicalOperatorType;
import com.velrerio.api.gateway.model.QueryFilter;
import com.velrerio.api.gateway.model.QueryFilterBlock;
import com.velrerio.api.gateway.model.QueryFilterOperation;
import com.velrerio.api.gateway.model.QueryFilterValue;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class GridFetcher<T, R> implements Function<Boolean, Observable<List<DashboardData>>> {
    public final DashboardRepository2 repository;

    public GridFetcher(DashboardRepository2 repository) {
        this.repository = repository;
    }

    @Override
    public Observable<List<DashboardData>> apply(Boolean useNewFilter) {
        // The same value filters the query and is passed to GridResponseMapper for every dashboard
        // built from the response.
        int payeeId = repository.sessionService.getVersionCode();
        Observable<List<DashboardData>> result;
        if (payeeId == Integer.MIN_VALUE) {
            result = Observable.just(CollectionsKt.<DashboardData>emptyList());
        } else {
            String payeeIdText = String.valueOf(repository.sessionService.getVersionCode());
            boolean newFilter = useNewFilter;
            SearchQuery searchQuery = new SearchQuery(null, null, 3);
            Integer operator = 2;
            if (!newFilter) {
                // The old format sends the filters as JSON text. Both elements compare the same
                // value as an int column using the same operator code.
                List<DashboardGridFilterElement> filterList = new ArrayList<>();

                DashboardGridFilterElement element = new DashboardGridFilterElement();
                element.setColumnName(DashboardRepository2.ownerFilter.gridProperty);
                element.setValue(payeeIdText);
                element.setDataType("int");
                element.setOperator(operator);
                filterList.add(element);

                DashboardGridFilterElement element2 = new DashboardGridFilterElement();
                element2.setColumnName(DashboardRepository2.assignedPayeeFilter.gridProperty);
                element2.setValue(payeeIdText);
                element2.setDataType("int");
                element2.setOperator(operator);
                filterList.add(element2);

                searchQuery.text = new Gson().toJson(filterList);
            } else {
                // The payee is either the owner or the assigned payee
                QueryFilterBlock filterBlock = new QueryFilterBlock();
                filterBlock.setLogicalOperator(LogicalOperatorType.OR);

                // The two filters below share the predicate operator and the value, and differ
                // only in the property they test.
                QueryFilter[] filterGroup = new QueryFilter[2];

                QueryFilter filter1 = new QueryFilter();
                QueryFilterOperation operation1 = new QueryFilterOperation();
                operation1.setPredicateOperator(4);
                operation1.setProperty(DashboardRepository2.ownerFilter.queryProperty);

                QueryFilterValue filterValue1 = new QueryFilterValue();
                filterValue1.setValue(payeeIdText);
                operation1.setValues(NumericParser.listOf(filterValue1));

                filter1.setOperation(operation1);

                filterGroup[0] = filter1;

                QueryFilter filter2 = new QueryFilter();
                QueryFilterOperation operation2 = new QueryFilterOperation();
                operation2.setPredicateOperator(4);
                operation2.setProperty(DashboardRepository2.assignedPayeeFilter.queryProperty);

                QueryFilterValue filterValue2 = new QueryFilterValue();
                filterValue2.setValue(payeeIdText);
                operation2.setValues(NumericParser.listOf(filterValue2));

                filter2.setOperation(operation2);

                filterGroup[1] = filter2;
                filterBlock.setFilterGroup(CollectionsKt.listOf(filterGroup));
                QueryFilter rootFilter = new QueryFilter();
                rootFilter.setBlock(filterBlock);

                searchQuery.filter = rootFilter;
            }

            // Returns null if the trees are not cached yet or none is for grid -159. In that case
            // the request is sent with a null tree id.
            Integer securityTreeId = repository.findRecordValue(-159);
            DataApi dataApi = repository.dataApi;
            result = ViewUtils.loadGridData(dataApi, -159, searchQuery, securityTreeId)
                    .map(new GridResponseMapper<>(payeeId));
        }
        return result;
    }
}
