/*
 * Maps one GridDataResponse to a list of GridSecurity, one per row that ViewUtils.toRecordRows
 * builds from the response records, reading each value from a named column of that row. Row order
 * is kept.
 */
package app.notification.document;

import app.di.ViewUtils;

import com.velrerio.api.gateway.model.GridDataResponse;
import com.velrerio.api.gateway.model.Record;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public final class GridSecurityMapper<T, R> implements c0.b.r.h {
    public final GridDataLoader loader;

    @Override
    public Object a(Object value) {
        GridDataResponse response = (GridDataResponse) value;
        List<Map<String, String>> records = response.getRecords();
        List<List<Record>> rows = ViewUtils.toRecordRows(records);
        ArrayList result = new ArrayList<>(c.h.a.a.e(rows, 10));
        for (List<Record> row : rows) {
            Date beginDate = ViewUtils.getDate(row, "begin_date");
            Date endDate = ViewUtils.getDate(row, "end_date");
            String viewType = ViewUtils.getString(row, "view_type");
            String gridName = ViewUtils.getString(row, "name_grid_security_tree");
            // Both ids go through Integer.parseInt, so a row whose id text is null or not an
            // integer throws NumberFormatException and fails the whole mapping.
            int gridId = Integer.parseInt(ViewUtils.getString(row, GridService.gridIdField.name));
            // A flag is true only when e0.s.h.u yields a non-null Integer equal to 1; a null
            // result or any other number gives false.
            Integer includeSelectedValue = e0.s.h.u(ViewUtils.getString(row, "include_selected_node"));
            boolean includeSelectedNode = includeSelectedValue != null && includeSelectedValue.intValue() == 1;
            Integer overrideValue = e0.s.h.u(ViewUtils.getString(row, "override_permissions"));
            boolean overridePermissions = overrideValue != null && overrideValue.intValue() == 1;
            int securityTreeId = Integer.parseInt(ViewUtils.getString(row, "id_grid_security_tree"));
            result.add(new GridSecurity(securityTreeId, gridId, gridName, beginDate, endDate, viewType,
                    includeSelectedNode, overridePermissions));
        }
        return result;
    }

    public GridSecurityMapper(GridDataLoader loader) {
        this.loader = loader;
    }
}
