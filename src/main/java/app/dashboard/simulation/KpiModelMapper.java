/*
 * Turns the KPI grid rows, together with the fetched curves and matrices, into one
 * KpiPersonalModel per payee. Rows are grouped by payee and then by KPI, and the first row of each
 * KPI group supplies its scalar fields. Two maps live for the whole call and are shared across
 * every payee: one caches group definitions by group id, the other caches payout curve points by
 * curve id. The first row seen for a key fixes its values for everyone after it. KPI types are
 * looked up by subtype id in the list passed as the first argument.
 */
package app.dashboard.simulation;

import app.di.ViewUtils;
import app.dashboard.Territory;
import app.dashboard.model.KpiDefinitionModel;
import app.dashboard.model.KpiTypeDefinition;
import app.dashboard.model.MatrixDefinition;
import app.dashboard.model.MatrixResult;
import app.dashboard.model.MatrixSelection;
import app.dashboard.model.PayoutCurvePoint;
import app.modifier.steps.KickerContainer;
import app.modifier.steps.Modifier;
import app.session.Currency;
import app.util.collections.NumericParser;

import com.velrerio.api.gateway.model.Record;
import com.velrerio.app.viewmodels.dashboard.KpiModel;
import com.velrerio.app.viewmodels.dashboard.KpiPersonalModel;

import io.reactivex.functions.BiFunction;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class KpiModelMapper<T1, T2, R> implements BiFunction<T1, T2, R> {
    public final PeriodKpiLoader periodKpiLoader;
    /**
     * When true, every KPI gets an empty payout curve and no curve rows are read.
     */
    public final boolean teamDashboard;

    public KpiModelMapper(PeriodKpiLoader periodKpiLoader, boolean teamDashboard) {
        this.periodKpiLoader = periodKpiLoader;
        this.teamDashboard = teamDashboard;
    }

    @Override
    public final R apply(T1 kpiTypes, T2 dashboardResponse) {
        DashboardRepository2.IntermediateDashboardData intermediateDashboardData = (DashboardRepository2.IntermediateDashboardData) dashboardResponse;
        Iterable kpiTypeDefinitions = (List) kpiTypes;
        boolean isTeam = this.teamDashboard;
        List<Map<String, String>> records = intermediateDashboardData.kpiResponse.getRecords();
        List<List<Record>> rows = ViewUtils.toRecordRows(records);
        int typeCount = NumericParser.collectionSizeOrDefault(kpiTypeDefinitions, 10);
        ArrayList typePairs = new ArrayList<>(typeCount);
        Iterator iterator = kpiTypeDefinitions.iterator();
        while (iterator.hasNext()) {
            KpiTypeDefinition kpiTypeDefinition = (KpiTypeDefinition) iterator.next();
            Integer typeId = kpiTypeDefinition.id;
            typePairs.add(new Pair(typeId, kpiTypeDefinition));
        }
        // Maps type id to definition. If two definitions share an id, toMap keeps the later one.
        Map typesById = MapsKt.toMap(typePairs);
        // Keyed by id_kpi_group. Because it outlives the payee loop, a group met under one payee
        // reuses the definition built from the first payee's row.
        LinkedHashMap groupDefinitions = new LinkedHashMap<>();
        // Keyed by the integer id_payout_curve, so every KPI and payee that refers to a curve id
        // gets the same PayoutCurvePoint instance.
        LinkedHashMap payoutCurvePoints = new LinkedHashMap<>();
        Map<String, List<List<Record>>> rowsByPayee = ViewUtils.groupBy(rows, DashboardRepository2.payeeFilterA.gridProperty);
        int capacity = NumericParser.mapCapacity(rowsByPayee.size());
        LinkedHashMap personalModels = new LinkedHashMap<>(capacity);
        // The payee key stays the map key. The payee id and full name are read from the group's
        // first row.
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) rowsByPayee).entrySet()) {
            Object key = entry.getKey();
            String payeeId = ViewUtils.getValue((List) CollectionsKt.first((List) entry.getValue()), DashboardRepository2.payeeFilterA.gridProperty);
            String fullName = ViewUtils.getValue((List) CollectionsKt.first((List) entry.getValue()), "fullname");
            // Within one payee, a KPI can span several rows, one per payout curve. Those rows are
            // grouped again by id_payout_curve below.
            Iterable kpiRowGroups = ((LinkedHashMap) ViewUtils.groupBy((List) entry.getValue(), "id_kpi")).values();
            int kpiCount = NumericParser.collectionSizeOrDefault(kpiRowGroups, 10);
            ArrayList<KpiModel> kpiModels = new ArrayList<>(kpiCount);
            for (List kpiRows : (Iterable<List>) kpiRowGroups) {
                List row = (List) CollectionsKt.first(kpiRows);
                String kpiName = ViewUtils.getValue(row, "name_kpi");
                String kpiId = ViewUtils.getValue(row, "id_kpi");
                // weight, result and target are required. parseDouble throws on text that is not a
                // number, which fails the whole mapping.
                double weight = Double.parseDouble(ViewUtils.getValue(row, "weight"));
                double result = Double.parseDouble(ViewUtils.getValue(row, "result"));
                double target = Double.parseDouble(ViewUtils.getValue(row, "target"));
                // Optional numeric columns have defaults: attainment 0.0, sort_order 0, threshold
                // 0.0 and attainment_weight 1.0.
                double attainment = Double.parseDouble(ViewUtils.getValueOrDefault(row, "attainment", "0.0"));
                String currencyCode = ViewUtils.getValue(row, "code");
                String currencySymbol = ViewUtils.getValueOrNull(row, "symbol");
                Currency currency = new Currency(currencyCode, currencySymbol);
                String payoutCurrencyCode = ViewUtils.getValue(row, "payout_currency_code");
                String payoutCurrencySymbol = ViewUtils.getValueOrNull(row, "payout_currency_symbol");
                Currency payoutCurrency = new Currency(payoutCurrencyCode, payoutCurrencySymbol);
                String territoryId = ViewUtils.getValue(row, "id_territory");
                int sortOrder = Integer.parseInt(ViewUtils.getValueOrDefault(row, "sort_order", "0"));
                double threshold = Double.parseDouble(ViewUtils.getValueOrDefault(row, "threshold", "0.0"));
                String territoryName = ViewUtils.getValue(row, "name_territory");
                String kpiGroupId = ViewUtils.getValueOrDefault(row, "id_kpi_group", "");
                String localizationKey = ViewUtils.getValueOrNull(row, "kpi_name_localization_key");
                // Only an exact "1" hides the target, so a missing column gives "0" and false.
                boolean hideTarget = Intrinsics.areEqual(ViewUtils.getValueOrDefault(row, "hide_target", "0"), "1");
                double attainmentWeight = Double.parseDouble(ViewUtils.getValueOrDefault(row, "attainment_weight", "1.0"));
                // A missing column defaults to "1" and enables estimation. Any other text, such as
                // "0" or "true", disables it.
                boolean enableEstimation = Intrinsics.areEqual(ViewUtils.getValueOrDefault(row, "enable_estimation", "1"), "1");
                String kpiDefinitionId = ViewUtils.getValue(row, "id_kpi_definition");
                // the first KPI of a group defines the group's values
                if (kpiGroupId.length() > 0 && !groupDefinitions.containsKey(kpiGroupId)) {
                    String groupResult = ViewUtils.getValueOrNull(row, "kpi_group_result");
                    // The group columns fall back to this KPI's own values. For example, a null
                    // kpi_group_result with result 120.0 makes the group result 120.0.
                    double groupResultValue = groupResult != null ? Double.parseDouble(groupResult) : result;
                    String groupTarget = ViewUtils.getValueOrNull(row, "kpi_group_target");
                    double groupTargetValue = groupTarget != null ? Double.parseDouble(groupTarget) : target;
                    String groupAttainment = ViewUtils.getValueOrNull(row, "kpi_group_attainment");
                    // The replaced attainment only reaches the group definition built here,
                    // because the KPI model below takes no attainment and the variable is re-read
                    // for each KPI.
                    if (groupAttainment != null) {
                        attainment = Double.parseDouble(groupAttainment);
                    }
                    int groupSortOrder = Integer.parseInt(ViewUtils.getValueOrDefault(row, "sort_order", "0"));
                    double minimumGateAttainment = Double.parseDouble(ViewUtils.getValueOrDefault(row, "minimum_gate_attainment", "0"));
                    groupDefinitions.put(kpiGroupId,
                            new KpiDefinitionModel(kpiDefinitionId, kpiGroupId, true, groupResultValue, groupTargetValue, attainment, minimumGateAttainment, groupSortOrder, kpiName, localizationKey));
                }
                // An empty group id never enters the cache because of the length check, so the
                // lookup gives null and the KPI gets a standalone definition.
                KpiDefinitionModel kpiDefinitionModel = (KpiDefinitionModel) groupDefinitions.get(kpiGroupId);
                if (kpiDefinitionModel == null) {
                    // For a standalone KPI the definition id fills both id slots, and the group
                    // flag is false.
                    kpiDefinitionModel = new KpiDefinitionModel(kpiDefinitionId, kpiDefinitionId, false, result, target, attainment,
                            Double.parseDouble(ViewUtils.getValueOrDefault(row, "minimum_gate_attainment", "0")), sortOrder, kpiName, localizationKey);
                }
                List emptyList = CollectionsKt.emptyList();
                int curveGroupId = Integer.parseInt(ViewUtils.getValueOrDefault(row, "id_kpi_payout_curve_group", "0"));
                List payoutCurve;
                // team dashboards carry no payout curves
                if (!isTeam) {
                    // Builds one point per distinct id_payout_curve among this KPI's rows.
                    Iterable curveRowGroups = ((LinkedHashMap) ViewUtils.groupBy(kpiRows, "id_payout_curve")).values();
                    int pointCount = NumericParser.collectionSizeOrDefault(curveRowGroups, 10);
                    ArrayList curvePoints = new ArrayList<>(pointCount);
                    payoutCurve = curvePoints;
                    for (List curveRows : (Iterable<List>) curveRowGroups) {
                        List curveRow = (List) CollectionsKt.first(curveRows);
                        int payoutCurveId = Integer.parseInt(ViewUtils.getValue(curveRow, "id_payout_curve"));
                        // All four bounds are read only the first time a curve id appears. Later
                        // rows with the same id reuse the cached point.
                        if (!payoutCurvePoints.containsKey(payoutCurveId)) {
                            double attainmentFrom = Double.parseDouble(ViewUtils.getValue(curveRow, "attainment_from"));
                            double attainmentTo = Double.parseDouble(ViewUtils.getValue(curveRow, "attainment_to"));
                            double payoutFrom = Double.parseDouble(ViewUtils.getValue(curveRow, "payout_from"));
                            double payoutTo = Double.parseDouble(ViewUtils.getValue(curveRow, "payout_to"));
                            PayoutCurvePoint payoutCurvePoint = new PayoutCurvePoint(payoutCurveId, attainmentFrom, attainmentTo, payoutFrom,
                                    payoutTo);
                            payoutCurvePoints.put(payoutCurveId, payoutCurvePoint);
                        }
                        Object point = payoutCurvePoints.get(payoutCurveId);
                        // This check cannot fail, since the point was stored just above when it
                        // was missing.
                        Intrinsics.checkNotNull(point);
                        curvePoints.add((PayoutCurvePoint) point);
                    }
                } else {
                    payoutCurve = emptyList;
                }
                String kpiSubtype = ViewUtils.getValueOrNull(row, "id_kpi_subtype");
                Integer parsedSubtype;
                int subtypeId;
                // toIntOrNull gives null for text that is not an integer, so unreadable and
                // missing subtypes both take the fallback id.
                if (kpiSubtype != null && (parsedSubtype = StringsKt.toIntOrNull(kpiSubtype)) != null) {
                    subtypeId = parsedSubtype;
                } else {
                    // no readable subtype
                    subtypeId = -9999;
                }
                Object kpiType = typesById.get(subtypeId);
                if (kpiType == null) {
                    // Falls back to unknownKpi for any subtype id that typesById lacks. With an
                    // empty type list, every KPI ends up here.
                    kpiType = DashboardRepository2.unknownKpi;
                }
                KpiTypeDefinition kpiTypeDefinition = (KpiTypeDefinition) kpiType;
                // Fetched curve data, looked up by KPI id.
                KpiCurveContainer kpiCurveContainer = intermediateDashboardData.kickerResponse.get(kpiId);
                // If there is no fetched container, or its kicker has no curves, a container is
                // built around this KPI's own payout curve as one curve group with curve group id
                // from id_kpi_payout_curve_group (default 0). The new KickerContainer always gets
                // empty steps. Only the outer container takes the fetched container's modifiers,
                // when they exist.
                if (kpiCurveContainer == null || kpiCurveContainer.kicker.curves.isEmpty()) {
                    List curveGroups = NumericParser.listOf(new KpiCurveGroup(curveGroupId, payoutCurve, ""));
                    List kickerSteps = CollectionsKt.emptyList();
                    KickerContainer kickerContainer = new KickerContainer(curveGroups, kickerSteps, kickerSteps);
                    if (kpiCurveContainer != null) {
                        List<Modifier> existingSteps = kpiCurveContainer.modifiers;
                        if (existingSteps != null) {
                            kickerSteps = existingSteps;
                        }
                    }
                    kpiCurveContainer = new KpiCurveContainer(kpiId, kickerContainer, kickerSteps);
                }
                // A KPI with a matrix needs current_x_value and current_y_value. Its matrix must
                // also be in the fetched map, or checkNotNull throws.
                String matrixId = ViewUtils.getValueOrNull(row, "id_kpi_matrix");
                MatrixSelection matrixSelection;
                if (matrixId == null) {
                    matrixSelection = null;
                } else {
                    double currentX = Double.parseDouble(ViewUtils.getValue(row, "current_x_value"));
                    double currentY = Double.parseDouble(ViewUtils.getValue(row, "current_y_value"));
                    Object matrix = intermediateDashboardData.matrixResponse.get(matrixId);
                    Intrinsics.checkNotNull(matrix);
                    MatrixDefinition matrixDefinition = (MatrixDefinition) matrix;
                    // The matrix resolves the result cell for the current x and y values, and this
                    // is stored together with the definition.
                    MatrixResult matrixResult = matrixDefinition.resultAt(currentX, currentY);
                    matrixSelection = new MatrixSelection(matrixDefinition, matrixResult);
                }
                Territory territory = new Territory(territoryId, territoryName);
                kpiModels.add(new KpiModel(kpiId, kpiName, result, target, weight, payoutCurrency, currency, territory, payoutCurve, kpiDefinitionModel,
                        attainmentWeight, kpiTypeDefinition, localizationKey, hideTarget, enableEstimation, kpiCurveContainer, sortOrder, threshold, matrixSelection));
            }
            // Models are stored per payee key, so payees keep the order of the payee grouping.
            personalModels.put(key, new KpiPersonalModel(payeeId, fullName, kpiModels));
        }
        int size = personalModels.size();
        ArrayList results = new ArrayList<>(size);
        for (Map.Entry entry : (Set<Map.Entry>) personalModels.entrySet()) {
            results.add((KpiPersonalModel) entry.getValue());
        }
        // Returns the payee models in map order as a new list.
        return (R) CollectionsKt.toList(results);
    }
}
