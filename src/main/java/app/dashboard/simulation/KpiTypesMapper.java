/*
 * Builds the list of EnumerationKpi descriptions from a grid response holding one row per KPI
 * subtype value. Rows are grouped by id_kpi_subtype. In each group, rows flagged is_plural = "1"
 * supply plural localization keys, and the remaining rows become EnumerationKpiEntry values, each
 * paired with the plural key of the same kpi_subtype_value. The type id decides the KpiKind and
 * the subtype id selects a KpiCategory.
 */
package app.dashboard.simulation;

import com.velrerio.api.gateway.model.GridDataResponse;
import com.velrerio.api.gateway.model.Record;
import app.di.ViewUtils;
import app.dashboard.model.EnumerationKpi;
import app.dashboard.model.EnumerationKpiEntry;
import app.dashboard.model.KpiCategory;
import app.dashboard.model.KpiKind;
import app.dashboard.model.Translation;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class KpiTypesMapper<T, R> implements Function {
    public static final KpiTypesMapper INSTANCE = new KpiTypesMapper<>();

    @Override
    public Object apply(Object o) {
        GridDataResponse response = (GridDataResponse) o;
        List<Map<String, String>> rows = response.getRecords();
        Map<String, List<List<Record>>> recordsBySubtype = ViewUtils.groupBy(ViewUtils.toRecordLists(rows), "id_kpi_subtype");
        ArrayList<EnumerationKpi> kpis = new ArrayList<>(recordsBySubtype.size());
        for (Map.Entry<String, List<List<Record>>> entry : recordsBySubtype.entrySet()) {
            // Type id and subtype name come from the first row of the group only.
            String kpiType = ViewUtils.getString(CollectionsKt.first(entry.getValue()), "id_kpi_type");
            String subtypeId = entry.getKey();
            String kpiName = ViewUtils.getString(CollectionsKt.first(entry.getValue()), "kpi_subtype_name");
            List<List<Record>> subtypeRecords = entry.getValue();
            ArrayList<List<Record>> pluralRecords = new ArrayList<>();
            for (List<Record> record : subtypeRecords) {
                // Only the exact string "1" counts as plural; a missing or different value puts
                // the row in the singular set below.
                if (Objects.equals(ViewUtils.getStringOrNull(record, "is_plural"), "1")) {
                    pluralRecords.add(record);
                }
            }
            ArrayList<Pair<String, String>> pluralPairs = new ArrayList<>(c.h.a.a.e(pluralRecords, 10));
            for (List<Record> record : pluralRecords) {
                // Both loops default a missing kpi_subtype_value to the same "-9999" text, so rows
                // lacking a value still pair up under that key.
                String subtypeValue = ViewUtils.getStringOr(record, "kpi_subtype_value", "-9999");
                String pluralKey = ViewUtils.getStringOrNull(record, "kpi_subtype_localization_key");
                pluralPairs.add(new Pair<>(subtypeValue, pluralKey));
            }
            // toMap keeps the last pair for a repeated value, so with two plural rows for value 3
            // the later key wins.
            Map<String, String> pluralKeysByValue = MapsKt.toMap(pluralPairs);
            ArrayList<List<Record>> singularRecords = new ArrayList<>();
            for (List<Record> record : subtypeRecords) {
                if (!Objects.equals(ViewUtils.getStringOrNull(record, "is_plural"), "1")) {
                    singularRecords.add(record);
                }
            }
            ArrayList<EnumerationKpiEntry> entries = new ArrayList<>(c.h.a.a.e(singularRecords, 10));
            for (List<Record> record : singularRecords) {
                String subtypeValue = ViewUtils.getStringOr(record, "kpi_subtype_value", String.valueOf(-9999));
                // A missing singular key becomes an empty string rather than null.
                String singularKey = ViewUtils.getStringOr(record, "kpi_subtype_localization_key", "");
                // A value with no plural row gives a null plural key in the Translation.
                String pluralKey = pluralKeysByValue.get(subtypeValue);
                Translation translation = new Translation(singularKey, pluralKey);
                // The value must parse as an integer or NumberFormatException is thrown; the
                // "-9999" default yields entry id -9999.
                entries.add(new EnumerationKpiEntry(Integer.parseInt(subtypeValue), translation));
            }
            int typeId = Integer.parseInt(kpiType);
            KpiKind numeric = KpiKind.NUMERIC;
            // Only type id -1 is numeric; any other id, for example 4, makes the KPI an
            // enumeration.
            KpiKind kind = typeId == -1 ? numeric : KpiKind.ENUMERATION;
            int subtypeCode = Integer.parseInt(subtypeId);
            KpiCategory[] categories = KpiCategory.values();
            int i = 0;
            KpiCategory category;
            // Linear search over the first five KpiCategory constants for a code equal to
            // subtypeCode. Leaving through the i >= 5 branch sets category to null.
            while (true) {
                if (i >= 5) {
                    category = null;
                    break;
                }
                category = categories[i];
                if (category.code == subtypeCode) {
                    break;
                }
                i++;
            }
            // A subtype code matching none of the searched categories, e.g. 42 when no checked
            // code is 42, falls back to OTHER.
            KpiCategory resolvedCategory = category != null ? category : KpiCategory.OTHER;
            // Entries are stored sorted with IdComparator, and the subtype id is parsed again for
            // the constructor.
            kpis.add(new EnumerationKpi(Integer.parseInt(subtypeId), kind, resolvedCategory, kpiName,
                    CollectionsKt.sortedWith(entries, new IdComparator<>())));
        }
        return kpis;
    }
}
