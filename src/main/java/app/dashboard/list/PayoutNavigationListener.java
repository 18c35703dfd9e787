/*
 * Opens the payout curve screen for one KPI when its row is clicked, passing the KPI id as the
 * kpiId string argument. Clicks are ignored while the fragment's view model reports editing, so
 * navigation never interrupts an edit.
 */
package app.dashboard.list;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.dashboard.model.KpiViewState;

import com.velrerio.app.R;
import com.velrerio.app.viewmodels.dashboard.DashboardProfile;
import com.velrerio.app.views.dashboard.DashboardPayoutFragment;

import java.util.HashMap;

public final class PayoutNavigationListener implements View.OnClickListener {
    public final DashboardPayoutFragment fragment;
    public final KpiViewState kpi;

    @Override
    public final void onClick(View v) {
        DashboardPayoutFragment fragment = this.fragment;
        String kpiId = kpi.kpiModel.getId();
        if (!fragment.getViewModel().isEditing()) {
            NavController controller = NavHostFragment.findNavController(fragment);
            // The key was just put, so containsKey is always true and the id is always copied into
            // the Bundle, even when it is null.
            HashMap<String, Object> arguments = new HashMap<>();
            arguments.put("kpiId", kpiId);
            Bundle bundle = new Bundle();
            if (arguments.containsKey("kpiId")) {
                bundle.putString("kpiId", (String) arguments.get("kpiId"));
            }
            // Navigation uses an action id, which NavController resolves from the current
            // destination; if that destination does not define the action, navigate throws
            // IllegalArgumentException.
            controller.navigate(R.id.action_dashboardContainerFragment_to_payoutCurveFragment, bundle);
        }
    }

    public PayoutNavigationListener(DashboardProfile profile, int position, DashboardPayoutFragment fragment,
            KpiViewState kpi) {
        this.fragment = fragment;
        this.kpi = kpi;
    }
}
