/*
 * Combines a kicker grid response and a modifier grid response into one map from KPI id to
 * KpiCurveContainer. Modifier rows are grouped by KPI, then by modifier, then by modifier curve,
 * giving sorted Modifier lists built from ModifierStep values. Kicker rows are grouped by KPI and
 * payout curve group, giving deduplicated PayoutCurvePoint lists, one KpiKicker per kicker id and
 * one KickerAssignments per KPI curve group. The two per-KPI maps are then merged, so a KPI found
 * in only one response gets empty data for the other.
 */
package app.dashboard.simulation;

import com.velrerio.api.gateway.model.GridDataResponse;
import com.velrerio.api.gateway.model.Record;
import app.di.ViewUtils;
import app.modifier.steps.KickerContainer;
import app.modifier.steps.KpiKicker;
import app.modifier.steps.Modifier;
import app.modifier.steps.ModifierStep;
import app.dashboard.model.PayoutCurvePoint;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

public final class PayoutGridMapper<T1, T2, R> implements BiFunction<T1, T2, R> {
    @Override
    public final R apply(T1 kickerResult, T2 modifierResult) {
        GridDataResponse modifierResponse = (GridDataResponse) modifierResult;
        GridDataResponse kickerResponse = (GridDataResponse) kickerResult;
        List<Map<String, String>> kickerRows;
        List kickerRecords;
        // A null response or a null record list is treated as no rows, so either source may be
        // absent and the other still maps.
        if (kickerResponse != null && (kickerRows = kickerResponse.getRecords()) != null) {
            kickerRecords = ViewUtils.toRecordLists(kickerRows);
        } else {
            kickerRecords = CollectionsKt.emptyList();
        }
        List<Map<String, String>> modifierRows;
        List modifierRecords;
        if (modifierResponse != null && (modifierRows = modifierResponse.getRecords()) != null) {
            modifierRecords = ViewUtils.toRecordLists(modifierRows);
        } else {
            modifierRecords = CollectionsKt.emptyList();
        }

        // Modifier section: every id_kpi group is split by id_modifier, and each modifier group
        // yields one Modifier.
        Map<String, List<List<Record>>> modifierRecordsByKpi = ViewUtils.groupBy(modifierRecords, "id_kpi");
        LinkedHashMap<String, List<Modifier>> modifiersByKpi =
                new LinkedHashMap<>(c.h.a.a.t(modifierRecordsByKpi.size()));
        for (Map.Entry<String, List<List<Record>>> kpiEntry : modifierRecordsByKpi.entrySet()) {
            String kpiId = kpiEntry.getKey();
            Map<String, List<List<Record>>> recordsByModifier = ViewUtils.groupBy(kpiEntry.getValue(), "id_modifier");
            ArrayList<Modifier> modifiers = new ArrayList<>(recordsByModifier.size());
            for (Map.Entry<String, List<List<Record>>> modifierEntry : recordsByModifier.entrySet()) {
                // The record with the largest input_to marks the last step of the modifier.
                Iterator<List<Record>> iterator = modifierEntry.getValue().iterator();
                List<Record> maxInputRecord;
                if (!iterator.hasNext()) {
                    maxInputRecord = null;
                } else {
                    maxInputRecord = iterator.next();
                    // With a single record, no input_to is parsed here. With several, only a
                    // strictly larger value replaces the current one, so among equal maxima the
                    // first wins; e.g. 50, 100, 100 keeps the second record.
                    if (iterator.hasNext()) {
                        double maxInput = Double.parseDouble(ViewUtils.getStringOr(maxInputRecord, "input_to", "0.0"));
                        do {
                            List<Record> candidate = iterator.next();
                            double candidateInput = Double.parseDouble(ViewUtils.getStringOr(candidate, "input_to", "0.0"));
                            if (Double.compare(maxInput, candidateInput) < 0) {
                                maxInput = candidateInput;
                                maxInputRecord = candidate;
                            }
                        } while (iterator.hasNext());
                    }
                }
                // A missing input_to counts as 0.0 in both the search and here, so a modifier
                // whose records lack it gets maxInputTo 0.0.
                double maxInputTo;
                if (maxInputRecord != null) {
                    maxInputTo = Double.parseDouble(ViewUtils.getStringOr(maxInputRecord, "input_to", "0.0"));
                } else {
                    maxInputTo = 0.0;
                }
                // Modifier attributes come from the group's first record. Absent columns default
                // to: not selected, sort order 0, modifier_value -1 and step_value 1.0.
                int modifierId = Integer.parseInt(ViewUtils.getString(CollectionsKt.first(modifierEntry.getValue()), "id_modifier"));
                String modifierLabel = ViewUtils.getString(CollectionsKt.first(modifierEntry.getValue()), "name_localization_key");
                boolean isSelected = Objects.equals(ViewUtils.getStringOr(CollectionsKt.first(modifierEntry.getValue()), "is_selected", "0"), "1");
                int sortOrder = Integer.parseInt(ViewUtils.getStringOr(CollectionsKt.first(modifierEntry.getValue()), "sort_order", "0"));
                double fixedModifierValue = Double.parseDouble(ViewUtils.getStringOr(CollectionsKt.first(modifierEntry.getValue()),
                        "modifier_value", "-1"));
                double stepValue = Double.parseDouble(ViewUtils.getStringOr(CollectionsKt.first(modifierEntry.getValue()),
                        "step_value", "1.0"));
                // is_numerical defaults to "1", so only an explicit value other than "1" marks the
                // modifier as an enumeration.
                boolean isEnum = !Objects.equals(ViewUtils.getStringOr(CollectionsKt.first(modifierEntry.getValue()), "is_numerical", "1"), "1");
                // Each id_modifier_curve group becomes one step, whose bounds, values and operator
                // are read from its first record.
                Map<String, List<List<Record>>> stepGroups = ViewUtils.groupBy(modifierEntry.getValue(), "id_modifier_curve");
                ArrayList<ModifierStep> steps = new ArrayList<>(stepGroups.size());
                for (Map.Entry<String, List<List<Record>>> stepEntry : stepGroups.entrySet()) {
                    List<Record> stepRecord = CollectionsKt.first(stepEntry.getValue());
                    int stepId = Integer.parseInt(ViewUtils.getString(stepRecord, "id_modifier_curve"));
                    double inputFrom = Double.parseDouble(ViewUtils.getString(stepRecord, "input_from"));
                    double inputTo = Double.parseDouble(ViewUtils.getString(stepRecord, "input_to"));
                    double valueFrom = Double.parseDouble(ViewUtils.getString(stepRecord, "value_from"));
                    double valueTo = Double.parseDouble(ViewUtils.getString(stepRecord, "value_to"));
                    String operatorId = ViewUtils.getString(stepRecord, "id_operator");
                    String formulaName = ViewUtils.getStringOr(stepRecord, "formula_name", "");
                    // Uses exact double equality with the modifier's largest input_to. For steps
                    // ending at 50 and 100 with maxInputTo 100, only the second is the max step.
                    boolean isMaxStep = inputTo == maxInputTo;
                    // Payout curve ids of all records in the step are taken from groupBy keys,
                    // parsed to integers and deduplicated, so "7" and "07" end up as a single 7.
                    Iterable<String> payoutCurveIds = ViewUtils.groupBy(stepEntry.getValue(), "id_payout_curve").keySet();
                    ArrayList<Integer> payoutCurveIdList = new ArrayList<>(c.h.a.a.e(payoutCurveIds, 10));
                    for (String payoutCurveId : payoutCurveIds) {
                        payoutCurveIdList.add(Integer.valueOf(Integer.parseInt(payoutCurveId)));
                    }
                    List<Integer> distinctPayoutCurveIds = CollectionsKt.distinct(payoutCurveIdList);
                    steps.add(new ModifierStep(stepId, modifierId, operatorId, formulaName, inputFrom, inputTo,
                            valueFrom, valueTo, distinctPayoutCurveIds, isMaxStep));
                }
                modifiers.add(new Modifier(modifierId, modifierLabel, sortOrder, isSelected, fixedModifierValue, steps,
                        stepValue, isEnum, 0, 256));
            }
            // Kotlin's sortedWith is stable, so sorting by LabelValueComparator(0) and then by
            // LabelValueComparator(1) orders mainly by the second comparator, with ties keeping
            // the order of the first.
            modifiersByKpi.put(kpiId, CollectionsKt.sortedWith(CollectionsKt.sortedWith(modifiers,
                    new unnamed.LabelValueComparator<>(0)), new unnamed.LabelValueComparator<>(1)));
        }

        // Kicker section: each id_kpi group is split by id_payout_curve_group, then by
        // id_kpi_payout_curve_group.
        Map<String, List<List<Record>>> kickerRecordsByKpi = ViewUtils.groupBy(kickerRecords, "id_kpi");
        LinkedHashMap<String, KickerContainer> kickerContainersByKpi =
                new LinkedHashMap<>(c.h.a.a.t(kickerRecordsByKpi.size()));
        for (Map.Entry<String, List<List<Record>>> kpiEntry : kickerRecordsByKpi.entrySet()) {
            String kpiId = kpiEntry.getKey();
            // kickerById is shared by all curve groups of one KPI, so a kicker id seen in several
            // groups is built once and reused.
            LinkedHashMap<Integer, KpiKicker> kickerById = new LinkedHashMap<>();
            // curveGroupKickers collects one KickerAssignments per KPI payout curve group, across
            // all curve groups of this KPI.
            ArrayList<KickerAssignments> curveGroupKickers = new ArrayList<>();
            Map<String, List<List<Record>>> recordsByCurveGroup = ViewUtils.groupBy(kpiEntry.getValue(), "id_payout_curve_group");
            ArrayList<KpiCurveGroup> curveGroups = new ArrayList<>(recordsByCurveGroup.size());
            for (Map.Entry<String, List<List<Record>>> curveGroupEntry : recordsByCurveGroup.entrySet()) {
                int curveGroupId = Integer.parseInt(ViewUtils.getString(CollectionsKt.first(curveGroupEntry.getValue()),
                        "id_payout_curve_group"));
                ArrayList<PayoutCurvePoint> curvePoints = new ArrayList<>();
                for (List<Record> pointRecord : curveGroupEntry.getValue()) {
                    // A missing id_payout_curve becomes 0, while the four bound columns must parse
                    // as doubles or apply throws NumberFormatException.
                    int payoutCurveId = Integer.parseInt(ViewUtils.getStringOr(pointRecord, "id_payout_curve", "0"));
                    double attainmentFrom = Double.parseDouble(ViewUtils.getString(pointRecord, "attainment_from"));
                    double attainmentTo = Double.parseDouble(ViewUtils.getString(pointRecord, "attainment_to"));
                    double payoutFrom = Double.parseDouble(ViewUtils.getString(pointRecord, "payout_from"));
                    double payoutTo = Double.parseDouble(ViewUtils.getString(pointRecord, "payout_to"));
                    PayoutCurvePoint point = new PayoutCurvePoint(payoutCurveId, attainmentFrom, attainmentTo, payoutFrom, payoutTo);
                    // contains relies on PayoutCurvePoint equality, so repeated point rows are
                    // added once and first-seen order is kept.
                    if (!curvePoints.contains(point)) {
                        curvePoints.add(point);
                    }
                }
                Map<String, List<List<Record>>> recordsByKpiCurveGroup = ViewUtils.groupBy(curveGroupEntry.getValue(), "id_kpi_payout_curve_group");
                ArrayList<Boolean> addResults = new ArrayList<>(recordsByKpiCurveGroup.size());
                for (Map.Entry<String, List<List<Record>>> kpiCurveGroupEntry : recordsByKpiCurveGroup.entrySet()) {
                    String kpiCurveGroupId = ViewUtils.getString(CollectionsKt.first(kpiCurveGroupEntry.getValue()), "id_kpi_payout_curve_group");
                    ArrayList<List<Record>> kickerRecordRows = new ArrayList<>();
                    for (List<Record> record : kpiCurveGroupEntry.getValue()) {
                        // Rows without id_payout_kicker still supplied curve points above but add
                        // no kicker, so a KPI curve group can end up with an empty id list.
                        if (ViewUtils.getStringOrNull(record, "id_payout_kicker") != null) {
                            kickerRecordRows.add(record);
                        }
                    }
                    Map<String, List<List<Record>>> recordsByKicker = ViewUtils.groupBy(kickerRecordRows, "id_payout_kicker");
                    ArrayList<KpiKicker> groupKickers = new ArrayList<>(recordsByKicker.size());
                    for (Map.Entry<String, List<List<Record>>> kickerEntry : recordsByKicker.entrySet()) {
                        List<Record> kickerRecord = CollectionsKt.first(kickerEntry.getValue());
                        int kickerId = Integer.parseInt(ViewUtils.getString(kickerRecord, "id_payout_kicker"));
                        // A kicker is built from the first record naming its id; later records can
                        // only change it through is_active.
                        if (!kickerById.containsKey(kickerId)) {
                            String kickerGroupIdText = ViewUtils.getStringOrNull(kickerRecord, "id_payout_kicker_group");
                            Integer parsedGroupId;
                            int kickerGroupId;
                            // An id_payout_kicker_group that is absent or not an integer becomes
                            // -1 instead of throwing.
                            if (kickerGroupIdText != null && (parsedGroupId = StringsKt.toIntOrNull(kickerGroupIdText)) != null) {
                                kickerGroupId = parsedGroupId;
                            } else {
                                kickerGroupId = -1;
                            }
                            String translationKey = ViewUtils.getString(kickerRecord, "kicker_name_localization_key");
                            String groupTranslationKey = ViewUtils.getStringOr(kickerRecord, "kicker_group_name_localization_key", "");
                            Objects.requireNonNull(groupTranslationKey);
                            boolean isActive = Objects.equals(ViewUtils.getStringOr(kickerRecord, "is_active", "0"), "1");
                            int groupSortOrder = Integer.parseInt(ViewUtils.getStringOr(kickerRecord, "kicker_group_sort_order", "0"));
                            // Unlike the group sort order, kicker_sort_order has no default and
                            // must be present and numeric.
                            int kickerSortOrder = Integer.parseInt(ViewUtils.getString(kickerRecord, "kicker_sort_order"));
                            KpiKicker kicker = new KpiKicker(kickerId, translationKey, isActive, kickerSortOrder, kickerGroupId,
                                    groupTranslationKey, groupSortOrder);
                            kickerById.put(kickerId, kicker);
                        }
                        // A kicker that is active in any of its records stays active.
                        if (Objects.equals(ViewUtils.getStringOr(kickerRecord, "is_active", "0"), "1")) {
                            KpiKicker kicker = Objects.requireNonNull(kickerById.get(kickerId));
                            kickerById.put(kickerId, new KpiKicker(kicker.id, kicker.translationKey, true, kicker.sortOrder,
                                    kicker.groupId, kicker.groupTranslationKey, kicker.groupSortOrder));
                        }
                        // Only the ids are taken from groupKickers, so a later isActive change in
                        // kickerById does not alter what is built from it.
                        groupKickers.add(Objects.requireNonNull(kickerById.get(kickerId)));
                    }
                    ArrayList<Integer> kickerIds = new ArrayList<>(c.h.a.a.e(groupKickers, 10));
                    for (KpiKicker kicker : groupKickers) {
                        kickerIds.add(Integer.valueOf(kicker.id));
                    }
                    // Ids are deduplicated and sorted ascending; for example 9, 3, 9 becomes 3, 9.
                    List<Integer> sortedKickerIds = CollectionsKt.sorted(CollectionsKt.distinct(kickerIds));
                    addResults.add(Boolean.valueOf(curveGroupKickers.add(new KickerAssignments(sortedKickerIds, curveGroupId, kpiCurveGroupId))));
                }
                // A curve group holds only its points; its kicker links are kept in
                // curveGroupKickers.
                curveGroups.add(new KpiCurveGroup(curveGroupId, curvePoints, ""));
            }
            // The container lists the final KpiKicker for each id, so any isActive upgrade is
            // included, ordered by KickerOrderComparator.
            kickerContainersByKpi.put(kpiId, new KickerContainer(curveGroups,
                    CollectionsKt.sortedWith(CollectionsKt.distinct(kickerById.values()), new KickerOrderComparator<>()), curveGroupKickers));
        }

        // The set merges the KPI ids of both sections without duplicates: modifier KPIs first,
        // then KPIs found only among kickers.
        LinkedHashSet<String> kpiIds = new LinkedHashSet<>();
        kpiIds.addAll(modifiersByKpi.keySet());
        kpiIds.addAll(kickerContainersByKpi.keySet());
        ArrayList<Pair<String, KpiCurveContainer>> containers = new ArrayList<>(c.h.a.a.e(kpiIds, 10));
        for (String kpiId : kpiIds) {
            KickerContainer kickerContainer = kickerContainersByKpi.get(kpiId);
            // A KPI without kicker rows gets a KickerContainer of three empty lists, and one
            // without modifiers gets an empty modifier list.
            if (kickerContainer == null) {
                List empty = CollectionsKt.emptyList();
                kickerContainer = new KickerContainer(empty, empty, empty);
            }
            List kpiModifiers = modifiersByKpi.get(kpiId);
            if (kpiModifiers == null) {
                kpiModifiers = CollectionsKt.emptyList();
            }
            containers.add(new Pair<>(kpiId, new KpiCurveContainer(kpiId, kickerContainer, kpiModifiers)));
        }
        // Keys come from the set and are unique, so toMap drops no container.
        return (R) MapsKt.toMap(containers);
    }
}
