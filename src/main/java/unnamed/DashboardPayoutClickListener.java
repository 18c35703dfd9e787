/*
 * Opens one of two picker dialogs when the payout dashboard item is tapped, shown as a child of
 * the payout fragment that the PayoutItemBinder host holds. Type 0 reads the selected period from
 * the fragment's view model and hands its period list and current entry to a PeriodPopupFragment.
 * Type 1 reads the profile list and current profile and hands them to a
 * DashboardProfileListFragment. Each dialog gets its data only through an arguments bundle with
 * fixed keys, and is shown under its own tag.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import app.dashboard.SelectedPeriod;
import app.dashboard.list.DashboardProfileListFragment;
import app.dashboard.list.PayoutItemBinder;
import app.dashboard.list.PeriodPopupFragment;
import app.dashboard.model.PeriodEntry;
import app.dashboard.model.PeriodModel;

import com.velrerio.app.viewmodels.dashboard.DashboardProfile;
import com.velrerio.app.views.dashboard.DashboardPayoutFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DashboardPayoutClickListener implements View.OnClickListener {
    // 0 opens the period picker, 1 the dashboard picker
    public final int type;
    public final Object host;
    public final Object source;

    public DashboardPayoutClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.host = obj;
        this.source = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        if (i == 0) {
            DashboardPayoutFragment dashboardPayoutFragment = ((PayoutItemBinder) this.host).fragment;
            int i2 = DashboardPayoutFragment.FIRST_POSITION;
            // While the view model reports work in progress, no period dialog opens, so a tap
            // during loading is dropped, not queued.
            if (!dashboardPayoutFragment.getViewModel().isInProgress()) {
                Object value = dashboardPayoutFragment.getViewModel().selectedPeriod.G();
                e0.n.c.g.d(value);
                e0.n.c.g.e(value, "viewModel.selectedPeriod.value!!");
                SelectedPeriod selectedPeriod = (SelectedPeriod) value;
                List<PeriodModel> list = selectedPeriod.periods;
                PeriodEntry selectedPeriodItem = selectedPeriod.getSelectedPeriodItem();
                e0.n.c.g.f(list, "periods");
                e0.n.c.g.f(selectedPeriodItem, "currentPeriod");
                PeriodPopupFragment periodDialogFragment = new PeriodPopupFragment();
                Bundle bundle = new Bundle();
                // The list is copied into a new ArrayList because putParcelableArrayList accepts
                // only an ArrayList.
                bundle.putParcelableArrayList("PARAM_KEY", new ArrayList<>(list));
                bundle.putParcelable("CURRENT_KPI_KEY", selectedPeriodItem);
                // The flag is true only when exactly one period exists, e.g. a list of one period
                // gives true and a list of three gives false.
                bundle.putBoolean("CHOOSE_ONLY_PERIOD_KEY", list.size() == 1);
                periodDialogFragment.setArguments(bundle);
                periodDialogFragment.show(dashboardPayoutFragment.getChildFragmentManager(), "PERIOD_DIALOG");
            }
        } else if (i == 1) {
            DashboardPayoutFragment dashboardPayoutFragment2 = ((PayoutItemBinder) this.host).fragment;
            int i3 = DashboardPayoutFragment.FIRST_POSITION;
            List profiles = dashboardPayoutFragment2.getViewModel().profiles.G();
            // A profile list that is not yet set is treated as empty, so the size check below
            // skips the dialog.
            if (profiles == null) {
                profiles = CollectionsKt.emptyList();
            }
            // With zero or one profile there is nothing to pick from, so the tap does nothing.
            if (profiles.size() > 1) {
                DashboardProfile currentProfile = dashboardPayoutFragment2.getViewModel().currentProfile.G();
                e0.n.c.g.f(profiles, "profile");
                DashboardProfileListFragment dashboardListDialogFragment = new DashboardProfileListFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putParcelableArrayList("PARAM_KEY", new ArrayList<>(profiles));
                bundle2.putParcelable("CURRENT_PROFILE", currentProfile);
                dashboardListDialogFragment.setArguments(bundle2);
                dashboardListDialogFragment.show(dashboardPayoutFragment2.getChildFragmentManager(), "DASHBOARDS");
            }
        } else {
            // Any type other than 0 or 1 throws a NullPointerException through throw null.
            throw null;
        }
    }
}
