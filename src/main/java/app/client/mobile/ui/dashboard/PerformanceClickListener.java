/*
 * Reads the dashboard data and the current profile from the fragment's view model, groups the
 * data's KPIs by performance step with the dashboard's classifier, and navigates with one argument
 * per step and the profile's graph settings.
 */
package app.client.mobile.ui.dashboard;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.dashboard.DashboardViewModel;
import app.dashboard.achievement.PerformanceStep;
import app.dashboard.achievement.PerformanceStepClassifier;
import app.dashboard.list.DashboardToPerformanceArgs;
import app.dashboard.model.DashboardData;
import app.di.ViewUtils;

import com.velrerio.app.viewmodels.dashboard.DashboardProfile;
import com.velrerio.app.viewmodels.dashboard.KpiPersonalModel;
import com.velrerio.app.views.dashboard.DashboardPayoutFragment;
import com.velrerio.app.views.dashboard.PerformanceArguments;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** A tap on the performance graph's centre opens the performance page: the payees by the step they reached. */
public final class PerformanceClickListener implements View.OnClickListener {
    public final DashboardPayoutFragment fragment;

    public PerformanceClickListener(DashboardPayoutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        DashboardViewModel viewModel = fragment.getViewModel();
        DashboardData data = viewModel.dashboardData.getValue();
        DashboardProfile profile = viewModel.currentProfile.getValue();
        // If either value is unset, the tap does nothing and no page is opened.
        if (data == null || profile == null) {
            return;
        }
        // A dashboard without its own definition is classified by the default classifier, so the
        // page can still be built.
        PerformanceStepClassifier definition = data.performanceDefinition != null ? data.performanceDefinition : PerformanceStepClassifier.defaultClassifier;
        List<PerformanceArguments> performance = new ArrayList<>();
        // Each entry of the classification map becomes one argument, in the map's iteration order.
        for (Map.Entry<PerformanceStep, List<KpiPersonalModel>> step : definition.classify(data.kpis).entrySet()) {
            performance.add(new PerformanceArguments(step.getKey(), step.getValue()));
        }
        NavHostFragment.findNavController(fragment).navigate(new DashboardToPerformanceArgs(
                performance.toArray(new PerformanceArguments[0]), ViewUtils.toGraphSettings(profile), null));
    }
}
