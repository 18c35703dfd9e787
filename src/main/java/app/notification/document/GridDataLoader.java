/*
 * Builds a DataRequest that limits grid data to the grid ids given at construction, fetches it
 * through the service's DataApi, and hands the response to a GridSecurityMapper bound to this
 * loader. The Boolean passed to a picks the filter format. False sends a JSON list of per-id
 * elements in gridFilters. True sends one structured queryFilter whose single operation carries
 * all ids. Both formats key on GridService.gridIdField.
 */
package app.notification.document;

import app.di.ViewUtils;
import com.mobile.app.services.gateway.request.DataRequest;

import com.velrerio.api.gateway.api.DataApi;
import com.velrerio.api.gateway.model.GridFilterElement;
import com.velrerio.api.gateway.model.LogicalOperatorType;
import com.velrerio.api.gateway.model.QueryFilter;
import com.velrerio.api.gateway.model.QueryFilterBlock;
import com.velrerio.api.gateway.model.QueryFilterOperation;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public final class GridDataLoader<T, R> implements c0.b.r.h {
    public final GridService service;
    public final List gridIds;

    @Override
    public Object a(Object value) {
        Boolean shouldUseNewGridFilters = (Boolean) value;
        Iterable ids = this.gridIds;
        boolean useNewGridFilters = shouldUseNewGridFilters;
        DataRequest request = new DataRequest(null, null, 3);
        // In the old format, ids [4, 7] give two elements with values "4" and "7", each typed
        // "int" with operator "In", which Gson then serializes into request.gridFilters.
        if (!useNewGridFilters) {
            ArrayList elements = new ArrayList<>();
            // Every element of gridIds must be a Number, or the cast throws ClassCastException;
            // intValue drops any fraction.
            for (Number number : (Iterable<Number>) ids) {
                int gridId = number.intValue();
                GridFilterElement element = new GridFilterElement();
                element.setFieldName(GridService.gridIdField.name);
                element.setValue(String.valueOf(gridId));
                element.setType("int");
                element.setOperator("In");
                elements.add(element);
            }
            request.gridFilters = new Gson().toJson(elements);
        } else {
            // In the new format, the ids become strings inside one operation, which is the only
            // filter of an OR block, and that block is wrapped in the QueryFilter set on the
            // request.
            QueryFilterBlock block = new QueryFilterBlock();
            block.setOperator(LogicalOperatorType.OR);
            QueryFilter filter = new QueryFilter();
            QueryFilterOperation operation = new QueryFilterOperation();
            operation.setOperator(1);
            operation.setFieldId(GridService.gridIdField.fieldId);
            ArrayList<String> values = new ArrayList<>(c.h.a.a.e(ids, 10));
            for (Number number : (Iterable<Number>) ids) {
                values.add(String.valueOf(number.intValue()));
            }
            ViewUtils.setValues(operation, ViewUtils.toValues(values));
            filter.setOperation(operation);
            block.setFilters(c.h.a.a.s(filter));
            QueryFilter blockFilter = new QueryFilter();
            blockFilter.setBlock(block);
            request.queryFilter = blockFilter;
        }
        DataApi dataApi = service.dataApi;
        return ViewUtils.getGridData(dataApi, -139, request, null).s(new GridSecurityMapper<>(this));
    }

    public GridDataLoader(GridService service, List gridIds) {
        this.service = service;
        this.gridIds = gridIds;
    }
}
