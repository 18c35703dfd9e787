/*
 * Builds a SearchQuery with conditions on two single-value fields and one multi-value field. When
 * useQueryFilter is false, the conditions become GridFilterElement objects that Gson serializes
 * into searchQuery.text. Otherwise they become a QueryFilterBlock joined with AND and stored in
 * searchQuery.filter. Each FilterField supplies gridProperty for the first form and queryProperty
 * for the second.
 */
package app.dashboard.simulation;

import app.di.ViewUtils;

import app.query.SearchQuery;

import com.velrerio.api.gateway.model.GridFilterElement;
import com.velrerio.api.gateway.model.LogicalOperatorType;
import com.velrerio.api.gateway.model.QueryFilter;
import com.velrerio.api.gateway.model.QueryFilterBlock;
import com.velrerio.api.gateway.model.QueryFilterOperation;
import com.velrerio.api.gateway.model.QueryFilterValue;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public final class FilterFactory {
    /**
     * Builds either a grid filter (serialized as JSON text) or a query filter block
     * matching both single values and any of the given values.
     */
    public static final SearchQuery buildFilter(String value1, FilterField field1, String value2, FilterField field2, List<String> values, FilterField valuesField, boolean useQueryFilter) {
        // The constructor arguments null, null and 3 are passed as is; afterwards only text or
        // only filter is set, depending on the branch.
        SearchQuery searchQuery = new SearchQuery(null, null, 3);
        if (!useQueryFilter) {
            // Grid elements are added in the order field2, field1, then one per listed value. The
            // query-filter branch uses the reverse order for its three conditions.
            ArrayList arrayList = new ArrayList();
            GridFilterElement gridFilterElement = new GridFilterElement();
            gridFilterElement.setProperty(field2.gridProperty);
            gridFilterElement.setValue(value2);
            gridFilterElement.setType("int");
            // Both single-value elements use type "int" and operator "4".
            gridFilterElement.setOperator("4");
            arrayList.add(gridFilterElement);
            GridFilterElement gridFilterElement2 = new GridFilterElement();
            gridFilterElement2.setProperty(field1.gridProperty);
            gridFilterElement2.setValue(value1);
            gridFilterElement2.setType("int");
            gridFilterElement2.setOperator("4");
            arrayList.add(gridFilterElement2);
            // Each listed value gets its own "In" element, so ["a", "b"] adds two elements rather
            // than one holding both. An empty list leaves just the two single-value elements.
            for (String value : values) {
                GridFilterElement gridFilterElement3 = new GridFilterElement();
                gridFilterElement3.setProperty(valuesField.gridProperty);
                gridFilterElement3.setValue(value);
                gridFilterElement3.setType("int");
                gridFilterElement3.setOperator("In");
                arrayList.add(gridFilterElement3);
            }
            // Gson turns the element list into a JSON array; for example, one listed value gives
            // an array of three objects, stored in text.
            searchQuery.text = new Gson().toJson(arrayList);
        } else {
            QueryFilterBlock queryFilterBlock = new QueryFilterBlock();
            queryFilterBlock.setLogicalOperator(LogicalOperatorType.AND);
            // A fixed size of three: slot 0 holds the valuesField condition, slot 1 holds field1
            // and slot 2 holds field2.
            QueryFilter[] filters = new QueryFilter[3];
            QueryFilter queryFilter = new QueryFilter();
            QueryFilterOperation queryFilterOperation = new QueryFilterOperation();
            // The multi-value condition uses predicate operator 1 with every listed value
            // converted by ViewUtils.toQueryValues. The two single-field conditions below use
            // operator 4, each with one QueryFilterValue.
            queryFilterOperation.setPredicateOperator(1);
            queryFilterOperation.setProperty(valuesField.queryProperty);
            ViewUtils.addValues(queryFilterOperation, ViewUtils.toQueryValues(values));
            queryFilter.setOperation(queryFilterOperation);
            filters[0] = queryFilter;
            QueryFilter queryFilter2 = new QueryFilter();
            QueryFilterOperation queryFilterOperation2 = new QueryFilterOperation();
            queryFilterOperation2.setPredicateOperator(4);
            queryFilterOperation2.setProperty(field1.queryProperty);
            QueryFilterValue queryFilterValue = new QueryFilterValue();
            queryFilterValue.setValue(value1);
            queryFilterOperation2.setValues(c.h.a.a.s(queryFilterValue));
            queryFilter2.setOperation(queryFilterOperation2);
            filters[1] = queryFilter2;
            QueryFilter queryFilter3 = new QueryFilter();
            QueryFilterOperation queryFilterOperation3 = new QueryFilterOperation();
            queryFilterOperation3.setPredicateOperator(4);
            queryFilterOperation3.setProperty(field2.queryProperty);
            QueryFilterValue queryFilterValue2 = new QueryFilterValue();
            queryFilterValue2.setValue(value2);
            queryFilterOperation3.setValues(c.h.a.a.s(queryFilterValue2));
            queryFilter3.setOperation(queryFilterOperation3);
            filters[2] = queryFilter3;
            // The three conditions become the block's filter group. The block is then wrapped in a
            // new QueryFilter through setBlock, and that wrapper is what searchQuery.filter holds.
            queryFilterBlock.setFilterGroup(e0.k.c_2.j(filters));
            QueryFilter queryFilter4 = new QueryFilter();
            queryFilter4.setBlock(queryFilterBlock);
            searchQuery.filter = queryFilter4;
        }
        return searchQuery;
    }
}
