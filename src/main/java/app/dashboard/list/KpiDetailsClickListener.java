/*
 * Handles a tap on a KPI tile by opening a preview of the matching personal KPI. This happens only
 * when the dashboard filter is set to filter by person and the view model is not in progress. The
 * KPI is found by id in the loaded dashboard data and passed to navigation with graph settings
 * built from the current profile. If the dashboard data, a matching KPI or a selected period is
 * missing, the tap does nothing. All view model state is read through the binder's fragment at
 * click time, not at bind time.
 */
package app.dashboard.list;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.dashboard.DashboardViewModel;
import app.dashboard.SelectedPeriod;
import app.dashboard.model.DashboardData;
import app.dashboard.model.KpiFilter;
import app.di.ViewUtils;
import e0.n.c.g;

import com.velrerio.app.viewmodels.dashboard.DashboardProfile;
import com.velrerio.app.viewmodels.dashboard.KpiModel;
import com.velrerio.app.viewmodels.dashboard.KpiPersonalModel;
import com.velrerio.app.views.dashboard.DashboardPayoutFragment;

import java.util.Iterator;
import java.util.Objects;

public final class KpiDetailsClickListener implements View.OnClickListener {

    public final KpiModel kpiModel;

    public final KpiTileWrapperBinder binder;

    public KpiDetailsClickListener(KpiTileWrapperBinder kpiTileWrapperBinder, KpiModel kpiModel) {
        this.binder = kpiTileWrapperBinder;
        this.kpiModel = kpiModel;
    }

    @Override
    public final void onClick(View view) {
        KpiFilter kpiFilter;
        KpiPersonalModel kpiPersonalModel;
        DashboardPayoutFragment dashboardPayoutFragment = this.binder.fragment;
        kpiFilter = dashboardPayoutFragment.getViewModel().filter.G();
        // A null filter counts as false, so taps are ignored until a filter value exists, and they
        // are also ignored while the view model reports progress.
        if ((kpiFilter != null ? kpiFilter.filterByPerson : false) && !this.binder.fragment.getViewModel().isInProgress()) {
            DashboardViewModel viewModel = this.binder.fragment.getViewModel();
            String id = this.kpiModel.getId();
            Objects.requireNonNull(viewModel);
            g.f(id, "id");
            DashboardData dashboardData = viewModel.dashboardData.G();
            KpiPersonalModel match = null;
            Iterable kpis = dashboardData != null ? dashboardData.kpis : null;
            if (kpis != null) {
                // Linear scan that stops at the first element whose id matches, so later
                // duplicates are never used; every element is cast to KpiPersonalModel, so an
                // element of another type throws ClassCastException.
                Iterator it = kpis.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    if (g.b(((KpiPersonalModel) next).getId(), id)) {
                        match = (KpiPersonalModel) next;
                        break;
                    }
                }
                kpiPersonalModel = match;
            } else {
                kpiPersonalModel = null;
            }
            // The selected period only gates navigation here; it is not passed into the navigation
            // arguments.
            SelectedPeriod selectedPeriod = this.binder.fragment.getViewModel().selectedPeriod.G();
            if (kpiPersonalModel != null && selectedPeriod != null) {
                DashboardPayoutFragment dashboardPayoutFragment2 = this.binder.fragment;
                g.g(dashboardPayoutFragment2, "$this$findNavController");
                NavController navController = NavHostFragment.findNavController(dashboardPayoutFragment2);
                g.c(navController, "NavHostFragment.findNavController(this)");
                // The current profile is passed through g.d and then cast to DashboardProfile when
                // the graph settings are built; a value of another type throws ClassCastException.
                Object currentProfile = dashboardPayoutFragment2.getViewModel().currentProfile.G();
                g.d(currentProfile);
                navController.navigate(new DashboardToPreviewArgs(kpiPersonalModel, ViewUtils.toGraphSettings((DashboardProfile) currentProfile), null));
            }
        }
    }
}
