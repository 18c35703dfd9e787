/*
 * Groups personal KPIs into performance bands by their average achievement, using half-open ranges
 * where from is included and to is excluded. The default bands are LOW below 50, MID 50 to 80,
 * HIGH 80 to 100, FULL 100 to 110 and OVER from 110 up to, but not including, Double.MAX_VALUE.
 * classify checks the steps in list order for each KPI and files the KPI under the first step that
 * matches.
 */
package app.dashboard.achievement;

import com.velrerio.app.viewmodels.dashboard.KpiPersonalModel;

import e0.n.c.g;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PerformanceStepClassifier {
    public static final Companion Companion = new Companion(null);
    public static final PerformanceStep fullStep = new PerformanceStep(PerformanceLevel.FULL, 100.0d, 110.0d);
    public static final PerformanceStep highStep = new PerformanceStep(PerformanceLevel.HIGH, 80.0d, 100.0d);
    /**
     * Negative infinity as the lower bound means any average below 50, however low, still lands in
     * LOW.
     */
    public static final PerformanceStep lowStep = new PerformanceStep(PerformanceLevel.LOW, Double.NEGATIVE_INFINITY, 50.0d);
    public static final PerformanceStep midStep = new PerformanceStep(PerformanceLevel.MID, 50.0d, 80.0d);
    public static final PerformanceStep overStep = new PerformanceStep(PerformanceLevel.OVER, 110.0d, Double.MAX_VALUE);
    public static final PerformanceStepClassifier defaultClassifier = new PerformanceStepClassifier(e0.k.c_2.j(new PerformanceStep[]{lowStep, midStep, highStep, fullStep, overStep}));
    public final List<PerformanceStep> steps;

    public PerformanceStepClassifier(List<PerformanceStep> steps2) {
        g.f(steps2, "performanceSteps");
        this.steps = steps2;
    }

    public final Map<PerformanceStep, List<KpiPersonalModel>> classify(List<KpiPersonalModel> kpis) {
        g.f(kpis, "kpis");
        // The map keeps the order in which each step first received a KPI, not the order of steps,
        // and steps with no KPIs have no key at all.
        Map<PerformanceStep, List<KpiPersonalModel>> result = new LinkedHashMap<>();
        for (KpiPersonalModel kpi : kpis) {
            double perf = kpi.getAverageAchieved();
            Iterator<PerformanceStep> it = this.steps.iterator();
            PerformanceStep candidate;
            while (true) {
                if (!it.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = it.next();
                // The upper bound is exclusive, so a boundary value belongs to the higher band: 80
                // fails MID because 80 < 80 is false, and matches HIGH.
                if (perf >= candidate.from && perf < candidate.to) {
                    break;
                }
            }
            PerformanceStep step = candidate;
            // A KPI that matches no step, such as one with a NaN average, is left out of the
            // result.
            if (step != null) {
                // The list for a step is created the first time a KPI lands in it, and later KPIs
                // are appended in input order.
                List<KpiPersonalModel> list = result.get(step);
                if (list == null) {
                    list = new ArrayList<>();
                    result.put(step, list);
                }
                list.add(kpi);
            }
        }
        return result;
    }

    public static final class Companion {
        public Companion(e0.n.c.f defaultConstructorMarker) {
        }
    }
}
