/*
 * Converts a grid data response into a PerformanceStepClassifier. Records are grouped by their
 * id_range field and each group yields one step from the lower_bound and upper_bound of one of its
 * rows. Exactly five groups are accepted: they are sorted with NameComparator and given the
 * PerformanceLevel values in declaration order, while any other count is logged and ends in the
 * default classifier.
 */
package app.dashboard.simulation;

import app.dashboard.achievement.PerformanceLevel;
import app.dashboard.achievement.PerformanceStep;
import app.dashboard.achievement.PerformanceStepClassifier;
import app.di.ViewUtils;
import app.session.ErrorReporter;

import com.velrerio.api.gateway.model.GridDataResponse;
import com.velrerio.api.gateway.model.Record;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Maps data grid response to performance step classifier
 */
public final class RangeGridMapper<T, R> implements c0.b.r.h {
    public static final RangeGridMapper INSTANCE = new RangeGridMapper();

    @Override
    public Object a(Object o) {
        GridDataResponse it = (GridDataResponse) o;
        e0.n.c.g.f(it, "it");
        List<Map<String, String>> records = it.getRecords();
        e0.n.c.g.e(records, "it.records");
        List<List<Record>> recordRows = ViewUtils.toRecordRows(records);
        e0.n.c.g.f(recordRows, "records");
        Map<String, List<List<Record>>> recordsByRange = ViewUtils.groupByField(recordRows, "id_range");
        ArrayList ranges = new ArrayList(recordsByRange.size());
        // The cast requires the grouping to return a LinkedHashMap; iteration then follows the
        // map's insertion order before the later sort.
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) recordsByRange).entrySet()) {
            List recordGroup = (List) e0.k.c_2.d((List) entry.getValue());
            // Every step starts at LOW; the real level is assigned after sorting. A bound that is
            // not a number makes parseDouble throw NumberFormatException, which leaves this method
            // without a classifier.
            ranges.add(new PerformanceStep(PerformanceLevel.LOW, Double.parseDouble(ViewUtils.fieldValue(recordGroup, "lower_bound")), Double.parseDouble(ViewUtils.fieldValue(recordGroup, "upper_bound"))));
        }
        PerformanceStepClassifier classifier = null;
        // For example four groups log "team ranges size different than expected 4" and leave
        // classifier null for the fallback below.
        if (ranges.size() != 5) {
            ErrorReporter.ErrorLogger.logError(c.b.a.a.a.i("team ranges size different than expected ").append(ranges.size()).toString());
        } else {
            Iterable iterable = e0.k.c_2.q(ranges, new NameComparator());
            ArrayList arrayList = new ArrayList(c.h.a.a.e(iterable, 10));
            int index = 0;
            for (Object obj : iterable) {
                int i = index + 1;
                if (index >= 0) {
                    PerformanceStep performanceStep = (PerformanceStep) obj;
                    // With five ranges index runs 0 to 4, so the sorted steps take the first five
                    // PerformanceLevel constants in declaration order, keeping their bounds.
                    PerformanceLevel performanceLevel = PerformanceLevel.values()[index];
                    double d = performanceStep.from;
                    double d2 = performanceStep.to;
                    e0.n.c.g.f(performanceLevel, "stepType");
                    arrayList.add(new PerformanceStep(performanceLevel, d, d2));
                    index = i;
                } else {
                    e0.k.c_2.t();
                    throw null;
                }
            }
            classifier = new PerformanceStepClassifier(arrayList);
        }
        // Falls back to the default classifier when the ranges could not be mapped
        if (classifier == null) {
            PerformanceStepClassifier.Companion companion = PerformanceStepClassifier.Companion;
            classifier = PerformanceStepClassifier.defaultClassifier;
        }
        return classifier;
    }
}
