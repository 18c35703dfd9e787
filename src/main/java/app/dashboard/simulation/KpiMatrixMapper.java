/*
 * Turns a grid response of KPI matrix rows into a map from matrix id to MatrixDefinition, with one
 * CurvePoint per row. Rows are grouped by id_kpi_matrix. Axis names come from the first row of
 * each group, while attainments, value and labels are read from every row. The mapper keeps no
 * state, so the shared INSTANCE can serve every call.
 */
package app.dashboard.simulation;

import com.velrerio.api.gateway.model.GridDataResponse;
import com.velrerio.api.gateway.model.Record;
import app.di.ViewUtils;
import app.dashboard.model.CurvePoint;
import app.dashboard.model.MatrixDefinition;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class KpiMatrixMapper<T, R> implements Function {
    public static final KpiMatrixMapper INSTANCE = new KpiMatrixMapper<>();

    @Override
    public Object apply(Object o) {
        GridDataResponse response = (GridDataResponse) o;
        List<Map<String, String>> rows = response.getRecords();
        List<List<Record>> matrixRecords = ViewUtils.toRecordLists(rows);
        Map<String, List<List<Record>>> recordsByMatrix = ViewUtils.groupBy(matrixRecords, "id_kpi_matrix");
        Map<String, MatrixDefinition> matrices = new LinkedHashMap<>(c.h.a.a.t(recordsByMatrix.size()));
        for (Map.Entry<String, List<List<Record>>> entry : recordsByMatrix.entrySet()) {
            String matrixId = entry.getKey();
            // x_name and y_name are read from the first row only, so differing names on later rows
            // of the same matrix are ignored.
            List<Record> firstRecord = CollectionsKt.first(entry.getValue());
            String xName = ViewUtils.getString(firstRecord, "x_name");
            String yName = ViewUtils.getString(firstRecord, "y_name");
            List<List<Record>> cellRecords = entry.getValue();
            ArrayList<CurvePoint> points = new ArrayList<>(c.h.a.a.e(cellRecords, 10));
            for (List<Record> cellRecord : cellRecords) {
                // All three numeric columns go through Double.parseDouble, so "0.8" gives 0.8,
                // while a non-numeric value throws NumberFormatException and fails the whole
                // mapping.
                double xAttainment = Double.parseDouble(ViewUtils.getString(cellRecord, "x_attainment"));
                double yAttainment = Double.parseDouble(ViewUtils.getString(cellRecord, "y_attainment"));
                double matrixValue = Double.parseDouble(ViewUtils.getString(cellRecord, "matrix_value"));
                String xLabel = ViewUtils.getString(cellRecord, "x_label");
                String yLabel = ViewUtils.getString(cellRecord, "y_label");
                points.add(new CurvePoint(xAttainment, yAttainment, matrixValue, xLabel, yLabel));
            }
            // Each matrix id is a distinct key of recordsByMatrix, so no entry is overwritten
            // here.
            matrices.put(matrixId, new MatrixDefinition(matrixId, xName, yName, points));
        }
        return matrices;
    }
}
