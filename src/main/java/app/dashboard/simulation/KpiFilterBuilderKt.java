/*
 * Builds a SearchQuery that limits results to a set of kpi ids, in one of two formats. The old
 * format serialises a JSON list of grid filter elements into the query's text field; the new
 * format leaves text alone and instead sets a structured QueryFilter on the query's filter field.
 */
package app.dashboard.simulation;

import app.di.ViewUtils;
import app.query.SearchQuery;

import com.velrerio.api.gateway.model.GridFilterElement;
import com.velrerio.api.gateway.model.LogicalOperatorType;
import com.velrerio.api.gateway.model.QueryFilter;
import com.velrerio.api.gateway.model.QueryFilterBlock;
import com.velrerio.api.gateway.model.QueryFilterOperation;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public final class KpiFilterBuilderKt {
    /**
     * Builds kpi filter for two filter formats the old and the new one.
     *
     * @param kpis List kpi id's to use as filter
     * @param idKpiFieldId Field used to filter on kpi id
     * @param useNewFilter Whether to apply new filter format
     */
    public static final SearchQuery buildKpiFilter(List<String> kpis, KpiFieldRef idKpiFieldId, boolean useNewFilter) {
        e0.n.c.g.f(kpis, "kpis");
        e0.n.c.g.f(idKpiFieldId, "idKpiFieldId");
        SearchQuery searchQuery = new SearchQuery(null, null, 3);
        if (!useNewFilter) {
            // Creates one element per kpi id, each naming the field by its name with type "int"
            // and operator "In"; for ids "4" and "9" Gson emits a two-object JSON array, and an
            // empty id list gives "[]".
            ArrayList arrayList = new ArrayList();
            for (String str : kpis) {
                GridFilterElement gridFilterElement = new GridFilterElement();
                gridFilterElement.setProperty(idKpiFieldId.name);
                gridFilterElement.setValue(str);
                gridFilterElement.setType("int");
                gridFilterElement.setOperator("In");
                arrayList.add(gridFilterElement);
            }
            // Only the text field is set on this path; the filter stays as the constructor left
            // it.
            searchQuery.text = new Gson().toJson(arrayList);
        } else {
            // A single operation matches the field id against all kpi ids at once; it sits in one
            // filter group inside an OR block, and the block is wrapped in an outer QueryFilter
            // that becomes the query filter.
            QueryFilterBlock blockDto = new QueryFilterBlock();
            blockDto.setLogicalOperator(LogicalOperatorType.OR);
            QueryFilter groupDto = new QueryFilter();
            QueryFilterOperation operationDto = new QueryFilterOperation();
            operationDto.setPredicateOperator(1);
            operationDto.setProperty(idKpiFieldId.fieldId);
            ViewUtils.setFilterValues(operationDto, ViewUtils.toFilterValues(kpis));
            groupDto.setOperation(operationDto);
            blockDto.setFilterGroup(c.h.a.a.s(groupDto));
            QueryFilter filerGroupDto = new QueryFilter();
            filerGroupDto.setBlock(blockDto);
            searchQuery.filter = filerGroupDto;
        }
        return searchQuery;
    }
}
