/*
 * Handles a click on one KPI by finding the matching personal KPI in the performance screen's
 * arguments and opening the preview screen for it. The arguments are read from the holder fragment
 * on each click, flattened across all performance entries, and searched by id; with no match the
 * click does nothing.
 */
package app.dashboard.list;

import android.view.View;

import androidx.navigation.NavController;

import com.velrerio.app.viewmodels.dashboard.KpiModel;
import com.velrerio.app.viewmodels.dashboard.KpiPersonalModel;
import com.velrerio.app.views.dashboard.DashboardPerformanceFragment;
import com.velrerio.app.views.dashboard.PerformanceArguments;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class KpiClickListener implements View.OnClickListener {

    public final DashboardPerformanceFragment holder;
    public final KpiModel kpi;

    @Override
    public final void onClick(View view) {
        PerformanceFragmentArgs performanceArgs = DashboardPerformanceFragment.getPerformanceArguments(this.holder);
        PerformanceArguments[] performances = performanceArgs.getPerformance();
        List<KpiPersonalModel> list = new ArrayList<>();
        for (PerformanceArguments performance : performances) {
            CollectionsKt.addAll(list, performance.getKpis());
        }
        // First personal KPI whose id matches the clicked KPI
        KpiPersonalModel personalKpis = null;
        for (KpiPersonalModel candidate : list) {
            // areEqual is null-safe, so a null id matches only another null id; the first match in
            // performance order wins.
            if (Intrinsics.areEqual(candidate.getId(), this.kpi.getId())) {
                personalKpis = candidate;
                break;
            }
        }
        if (personalKpis != null) {
            NavController navController = z.i.b.f.t(this.holder);
            // The settings passed on are re-read from the same fragment arguments used for the
            // search above.
            PerformanceFragmentArgs performanceArgs2 = DashboardPerformanceFragment.getPerformanceArguments(this.holder);
            navController.navigate(new PerformanceToPreviewArgs(personalKpis, performanceArgs2.getSettings(), null));
        }
    }

    public KpiClickListener(DashboardPerformanceFragment holder, KpiModel kpi) {
        super();
        this.holder = holder;
        this.kpi = kpi;
    }
}
