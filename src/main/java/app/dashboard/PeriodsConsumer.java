/*
 * Applies a newly loaded list of periods to the dashboard view model for one profile. An empty
 * list switches the loading state to the no-dashboards state and changes nothing else. Otherwise
 * it keeps the current selection if any period still has an entry with the same id; if not, it
 * takes the default entry of the first default period, or of the first period. It then publishes,
 * in this order, the periods, DEFAULT dashboard data, the profile and the new selection.
 */
package app.dashboard;

import app.dashboard.model.DashboardData;
import app.dashboard.model.PeriodEntry;
import app.dashboard.model.PeriodModel;

import c0.b.r.e;

import com.velrerio.app.viewmodels.dashboard.DashboardProfile;

import e0.n.c.g;

import java.util.List;

public final class PeriodsConsumer<T> implements e<List<? extends PeriodModel>> {
    public final DashboardViewModel viewModel;
    public final DashboardProfile profile;

    public PeriodsConsumer(DashboardViewModel viewModel, DashboardProfile profile) {
        this.viewModel = viewModel;
        this.profile = profile;
    }

    @Override
    public void c(List<? extends PeriodModel> list) {
        List<? extends PeriodModel> periods = list;
        // Returning early leaves the periods, the profile and the selection at their previous
        // values.
        if (periods.isEmpty()) {
            DashboardViewModel dashboardViewModel = this.viewModel;
            dashboardViewModel.loadingState.c(DashboardViewModel.noDashboardsState(dashboardViewModel));
            return;
        }
        SelectedPeriod currentSelection = (SelectedPeriod) this.viewModel.selectedPeriod.G();
        // A missing selection leaves itemPeriod null, which forces the fallback below.
        PeriodEntry itemPeriod = currentSelection != null ? currentSelection.getSelectedPeriodItem() : null;
        g.e(periods, "periods");
        // counts the periods that still contain the selected item
        int matchingPeriods = 0;
        if (itemPeriod != null) {
            for (PeriodModel period : periods) {
                int matchingItems = 0;
                for (PeriodEntry entry : period.entries) {
                    // Only ids are compared, so an entry with the same id counts as a match in
                    // whichever period it now appears.
                    if (g.b(entry.id, itemPeriod.id) && ++matchingItems < 0) {
                        e0.k.c_2.s();
                        throw null;
                    }
                }
                if (matchingItems != 0 && ++matchingPeriods < 0) {
                    e0.k.c_2.s();
                    throw null;
                }
            }
        }
        if (itemPeriod == null || matchingPeriods == 0) {
            // falls back to the default period, or the first one
            PeriodModel defaultPeriod = null;
            for (PeriodModel period : periods) {
                if (period.isDefault) {
                    defaultPeriod = period;
                    break;
                }
            }
            // For example, periods [A, B(default), C] use B's default entry, and with no default
            // period A's default entry is used.
            itemPeriod = (defaultPeriod == null ? (PeriodModel) e0.k.c_2.c(periods) : defaultPeriod).defaultEntry();
        }
        this.viewModel.periods.c((List<PeriodModel>) periods);
        DashboardData dashboardData = DashboardData.EMPTY;
        this.viewModel.dashboardData.c(DashboardData.DEFAULT);
        this.viewModel.currentProfile.c(this.profile);
        // The new selection is built from the full period list plus the chosen entry's parentId
        // and id.
        this.viewModel.selectedPeriod.c(new SelectedPeriod((List<PeriodModel>) periods, itemPeriod.parentId, itemPeriod.id));
    }
}
