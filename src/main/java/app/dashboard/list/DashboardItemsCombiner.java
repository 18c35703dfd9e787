/*
 * Combines three streams (KPI models, the period view model and extra items) into the flat row
 * list of the payout dashboard. apply reads the current profile and dashboard data from the
 * fragment's view model and then picks a layout. A personal profile gets the period, the items and
 * the raw KPIs. Other profiles also get the performance, achievement and tag rows, with each KPI
 * wrapped in KpiModelWrapper. An empty KPI list gets a placeholder row. Without dashboard KPIs the
 * result stays empty and the performance header is removed from its parent.
 */
package app.dashboard.list;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.velrerio.app.viewmodels.dashboard.DashboardProfile;
import com.velrerio.app.viewmodels.dashboard.KpiModel;
import com.velrerio.app.views.dashboard.DashboardPayoutFragment;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.ui.dialog.ModelBinder;
import app.dashboard.model.DashboardData;
import app.dashboard.model.KpiModelWrapper;
import io.reactivex.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardItemsCombiner<T1, T2, T3, R> implements Function3<T1, T2, T3, R> {
    public final DashboardPayoutFragment fragment;

    public DashboardItemsCombiner(DashboardPayoutFragment dashboardPayoutFragment) {
        this.fragment = dashboardPayoutFragment;
    }

    @Override
    public final R apply(T1 kpiValues, T2 periodValue, T3 itemValues) {
        List items = (List) itemValues;
        PeriodDashboardViewModel period = (PeriodDashboardViewModel) periodValue;
        List kpis = (List) kpiValues;
        ArrayList result = new ArrayList<>();
        DashboardPayoutFragment fragment = this.fragment;
        int i = DashboardPayoutFragment.FIRST_POSITION;
        // The current profile must already be set: a null value makes checkNotNull throw before
        // anything is built.
        Object currentProfile = fragment.getViewModel().currentProfile.G();
        Intrinsics.checkNotNull(currentProfile);
        Intrinsics.checkNotNullExpressionValue(currentProfile, "viewModel.currentProfile.value!!");
        DashboardProfile profile = (DashboardProfile) currentProfile;
        DashboardData data = this.fragment.getViewModel().dashboardData.G();
        ViewParent parent = null;
        if (data != null) {
            Collection dataKpis = data.kpis;
            // A null dashboard value and an empty KPI collection both fall through to the
            // empty-result branch at the end.
            if (dataKpis != null && !dataKpis.isEmpty()) {
                CollapsingToolbarLayout layout = (CollapsingToolbarLayout) this.fragment.findCachedView(com.velrerio.app.R.id.collapse_toolbar);
                Intrinsics.checkNotNullExpressionValue(layout, "collapse_toolbar");
                // 0 is View.VISIBLE. The collapsing toolbar is shown only when there are dashboard
                // KPIs to display.
                layout.setVisibility(0);
                boolean personalProfile = profile.isPersonalProfile();
                result.add(period);
                result.addAll(items);
                if (!personalProfile) {
                    // The order of these adds fixes the row order: performance graph, achievement
                    // graph, then the EmptyModel row that TagsRecyclerBinder binds.
                    result.add(new PerformanceGraphViewModel(null, 1));
                    result.add(new AchievementGraphViewModel(null, 1));
                    result.add(new EmptyModel());
                }
                Intrinsics.checkNotNullExpressionValue(kpis, "kpis");
                if (!kpis.isEmpty()) {
                    if (personalProfile) {
                        result.addAll(kpis);
                        return (R) result;
                    }
                    // Other profiles show the KPIs wrapped for the team view
                    ArrayList wrapped = new ArrayList<>(c.h.a.a.e(kpis, 10));
                    for (KpiModel model : (List<KpiModel>) kpis) {
                        wrapped.add(new KpiModelWrapper(model));
                    }
                    result.addAll(wrapped);
                    return (R) result;
                }
                // Reached only when the KPI list is empty. The PlaceholderModel row, which
                // AchievementsNoResultsBinder handles, comes after the header rows.
                result.add(new PlaceholderModel());
                return (R) result;
            }
        }
        // No dashboard data: detach the performance header from its parent
        ModelBinder header = this.fragment.performanceHeader;
        // performanceHeader is a late-initialized property, so reaching this branch before it is
        // assigned throws.
        if (header == null) {
            Intrinsics.throwUninitializedPropertyAccessException("performanceHeader");
            throw null;
        }
        View headerView = header.view;
        // A header whose view is null or has no parent leaves group null, and nothing is removed.
        ViewGroup group = (ViewGroup) (headerView != null ? headerView.getParent() : parent);
        if (group != null) {
            group.removeView(header.view);
        }
        return (R) result;
    }
}
