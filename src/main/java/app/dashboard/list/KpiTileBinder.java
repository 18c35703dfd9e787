/*
 * Binds a KPI tile in the payout dashboard. It gets a KpiViewState for the model from the
 * achievement service's simulation builder, reads the current profile, then sets the labels,
 * visibility, details cog, reset link and details bar. Matrix KPIs hand both simulation bars to
 * ViewUtils.bindMatrixBars and stop there. Other KPIs have the first bar's arrows, colors,
 * achievement and input listeners configured directly. Every listener created here holds the view
 * state obtained in this bind, so later taps, drags and long presses act on that state.
 */
package app.dashboard.list;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.dashboard.kpi.KpiChart;
import app.dashboard.kpi.KpiDetails;
import app.dashboard.kpi.SliderSettings;
import app.dashboard.model.KpiKind;
import app.dashboard.model.KpiViewState;
import app.di.ViewUtils;
import c.c.a.a.k.c_2.a;
import c.c.a.a.k.d;
import e0.n.c.g;
import unnamed.SimulationBarClickListener;
import z.i.b.f;

import com.velrerio.app.R;
import com.velrerio.app.viewmodels.dashboard.DashboardProfile;
import com.velrerio.app.viewmodels.dashboard.KpiModel;
import com.velrerio.app.views.dashboard.DashboardPayoutFragment;
import com.velrerio.app.views.dashboard.KpiCardDetailsBar;
import com.velrerio.app.views.dashboard.MaskedTextView;
import com.velrerio.app.views.dashboard.SimulationBarView;
import com.velrerio.app.views.dashboard.graphs.DashboardSettings;

import java.util.List;

public final class KpiTileBinder<M> implements a {

    public final DashboardPayoutFragment fragment;

    public KpiTileBinder(DashboardPayoutFragment dashboardPayoutFragment) {
        this.fragment = dashboardPayoutFragment;
    }

    @Override
    public void a(Object obj, d finder, List list) {
        KpiModel kpiModel = (KpiModel) obj;
        g.f(kpiModel, "model");
        g.f(finder, "finder");
        g.f(list, "<anonymous parameter 2>");
        // The state is requested anew on each bind, so the listeners attached below capture the
        // instance returned this time.
        KpiViewState simulationModel = this.fragment.getViewModel().achievementService.simulationBuilder.obtainState(kpiModel, true);
        DashboardPayoutFragment dashboardPayoutFragment = this.fragment;
        Object currentProfile = dashboardPayoutFragment.getViewModel().currentProfile.G();
        // The cast below throws ClassCastException if the current profile is not a
        // DashboardProfile.
        g.d(currentProfile);
        g.e(currentProfile, "viewModel.currentProfile.value!!");
        DashboardProfile dashboardProfile = (DashboardProfile) currentProfile;
        DashboardPayoutFragment dashboardPayoutFragment2 = this.fragment;
        g.f(kpiModel, "$this$setUpViewTile");
        g.f(finder, "finder");
        g.f(dashboardProfile, "dashboardProfile");
        g.f(simulationModel, "simulationModel");
        g.f(dashboardPayoutFragment2, "fragment");
        View resetView = finder.b(R.id.kpi_reset_text);
        g.e(resetView, "finder.find<View>(R.id.kpi_reset_text)");
        View bottomSection = finder.b(R.id.kpi_tile_bottom_section);
        g.e(bottomSection, "finder.find<KpiCardDetai\u2026.kpi_tile_bottom_section)");
        KpiCardDetailsBar kpiCardDetailsBar = (KpiCardDetailsBar) bottomSection;
        View firstBar = finder.b(R.id.kpi_seekbar_container);
        g.e(firstBar, "finder.find<SimulationBa\u2026id.kpi_seekbar_container)");
        SimulationBarView simulationBarView = (SimulationBarView) firstBar;
        View secondBar = finder.b(R.id.kpi_second_simulation_bar);
        g.e(secondBar, "finder.find<SimulationBa\u2026pi_second_simulation_bar)");
        SimulationBarView simulationBarView2 = (SimulationBarView) secondBar;
        // This one flag drives both bar labels and the second bar's visibility, and it also
        // decides the early return further down.
        boolean isMatrixKpi = simulationModel.kpiModel.isMatrixKpi();
        View firstLabel = finder.b(R.id.kpi_first_simulation_bar_label);
        ViewUtils.setVisibleIfTrue((TextView) firstLabel, isMatrixKpi, 0, 2);
        g.e(firstLabel, "finder.find<TextView>(R.\u2026IfTrue(isMatrixKpi)\n    }");
        TextView textView = (TextView) firstLabel;
        View secondLabel = finder.b(R.id.kpi_second_simulation_bar_label);
        ViewUtils.setVisibleIfTrue((TextView) secondLabel, isMatrixKpi, 0, 2);
        g.e(secondLabel, "finder.find<TextView>(R.\u2026IfTrue(isMatrixKpi)\n    }");
        TextView textView2 = (TextView) secondLabel;
        g.f(simulationModel, "simulationModel");
        g.f(dashboardProfile, "profile");
        // Simulating requires all three: a personal profile, estimation enabled on the state, and
        // a profile that can show payout. It sets both bars' simulating mode and decides whether
        // the reset link can appear.
        boolean simulating = dashboardProfile.isPersonalProfile() && simulationModel.isEstimationEnabled() && dashboardProfile.canShowPayout();
        KpiChart graphBuilder = simulationModel.getGraphBuilder();
        ViewUtils.setVisibleIfTrue(simulationBarView2, isMatrixKpi, 0, 2);
        kpiCardDetailsBar.setPayoutSectionVisible(dashboardProfile.canShowPayout());
        kpiCardDetailsBar.setAchievementSectionVisible(graphBuilder.isTargetVisible());
        simulationBarView.setSimulating(simulating);
        simulationBarView2.setSimulating(simulating);
        // The same canShowKpiDetails flag sets the cog's visibility and its tint, and the tint is
        // also handed to PayoutNavigationListener.
        int tintColor = ViewUtils.detailsIconColor(dashboardProfile.canShowKpiDetails());
        ((TextView) finder.b(R.id.kpi_name)).setText(kpiModel.getName());
        ImageView imageView = (ImageView) finder.b(R.id.kpi_details_cog);
        ViewUtils.setVisibleIfTrue(imageView, dashboardProfile.canShowKpiDetails(), 0, 2);
        g.f(imageView, "$this$setTintColor");
        f.L(imageView, ColorStateList.valueOf(tintColor));
        imageView.setOnClickListener(new PayoutNavigationListener(dashboardProfile, tintColor, dashboardPayoutFragment2, simulationModel));
        ViewUtils.bindDetailsBar(kpiModel, simulationModel, kpiCardDetailsBar, ViewUtils.toGraphSettings(dashboardProfile));
        // While simulating, the reset link appears only once the state reports a change; otherwise
        // it is set gone.
        if (simulating) {
            ViewUtils.setVisibleIfTrue(resetView, simulationModel.hasChanged(), 0, 2);
            resetView.setOnClickListener(new ResetSimulationClickListener(simulationModel));
        } else {
            ViewUtils.setGone(resetView);
        }
        // Early return: the arrow, achievement and input setup below applies only to single-bar
        // KPIs.
        if (isMatrixKpi) {
            ViewUtils.bindMatrixBars(simulationBarView, simulationBarView2, simulationModel, textView, textView2);
            return;
        }
        DashboardSettings settings = ViewUtils.toGraphSettings(dashboardProfile);
        g.f(simulationModel, "simulationModel");
        g.f(simulationBarView, "simulationView");
        g.f(settings, "graphSettings");
        SliderSettings sliderSettings = simulationModel.getGraphBuilder().getSliderSettings();
        KpiModel kpiModel2 = simulationModel.kpiModel;
        // Arrows show only when estimation is enabled and the KPI is not a full-achievement KPI.
        simulationBarView.setArrowVisible(simulationModel.isEstimationEnabled() && !ViewUtils.isFullAchievementKpi(kpiModel2));
        // In carousel mode both arrows stay enabled regardless of the current value
        boolean rightEnabled = simulationModel.getCurrentValue() < ViewUtils.maxAchievement(simulationModel.kpiModel) || sliderSettings.carouselMode;
        // With a current value of 0 outside carousel mode the left flag is false; once the value
        // reaches maxAchievement the right flag is false. The inverted-KPI flag is passed along
        // with both flags.
        simulationBarView.setArrowsEnabled(simulationModel.getCurrentValue() > 0.0d || sliderSettings.carouselMode, rightEnabled, ViewUtils.isInvertedKpi(kpiModel2));
        // The two arrow listeners differ only in their first argument, 0 and 1, and they share the
        // bar, slider settings and state.
        simulationBarView.setArrowClickListeners(new SimulationBarClickListener(0, simulationBarView, sliderSettings, simulationModel), new SimulationBarClickListener(1, simulationBarView, sliderSettings, simulationModel), ViewUtils.isInvertedKpi(kpiModel2));
        // Hold-to-repeat on both arrows is off in carousel mode and on otherwise.
        boolean repeatEnabled = !sliderSettings.carouselMode;
        simulationBarView.getLeftRepeatListener().repeating = repeatEnabled;
        simulationBarView.getRightRepeatListener().repeating = repeatEnabled;
        KpiDetails graph = simulationModel.buildGraph(settings);
        simulationBarView.setBarColors(ViewUtils.simulationColors(simulationModel));
        // The scale is fixed at 100, and full-achievement KPIs are pinned at 100 so the bar shows
        // full whatever the current value is.
        simulationBarView.setMaxAchievement(100);
        simulationBarView.setAchievement(ViewUtils.isFullAchievementKpi(simulationModel.kpiModel) ? 100.0d : simulationModel.getCurrentValue());
        simulationBarView.setAchievementLabel(graph.title);
        MaskedTextView scoreFirstLine = simulationBarView.getScoreFirstLine();
        View editArrow = finder.b(R.id.kpi_edit_arrow_right);
        g.e(editArrow, "finder.find<View>(R.id.kpi_edit_arrow_right)");
        boolean isEstimationEnabled = simulationModel.isEstimationEnabled();
        boolean isEnumeration = simulationModel.kpiModel.getKpiTypeDefinition().getKind() == KpiKind.ENUMERATION;
        // The progress bar can be dragged only for non-enumeration KPIs with estimation enabled.
        simulationBarView.getProgressBar().setEnabled(!isEnumeration && isEstimationEnabled);
        simulationBarView.setEnabled(isEstimationEnabled);
        // Old listeners are cleared before any are reattached, so a recycled tile keeps no seek or
        // click handler from its previous KPI when estimation is disabled.
        simulationBarView.getProgressBar().setOnSeekBarChangeListener(null);
        simulationBarView.setOnClickListener(null);
        if (isEstimationEnabled) {
            if (isEnumeration) {
                // For enumeration KPIs the input is a tap on the bar. Full-achievement ones
                // forward the tap to the edit arrow, and the rest get an
                // EnumerationValueClickListener with the state and fragment.
                simulationBarView.setOnClickListener(ViewUtils.isFullAchievementKpi(simulationModel.kpiModel) ? new ArrowForwardingClickListener(editArrow) : new EnumerationValueClickListener(simulationModel, dashboardPayoutFragment2));
            } else {
                // For non-enumeration KPIs the bar gets a no-op click listener. A long press on
                // the progress bar goes to PayoutLongClickListener with the score's first line,
                // and seek changes go to SimulationSeekBarListener.
                simulationBarView.setOnClickListener(NoOpClickListener.INSTANCE);
                simulationBarView.getProgressBar().setOnLongClickListener(new PayoutLongClickListener(scoreFirstLine, simulationModel, dashboardPayoutFragment2));
                simulationBarView.setSeekBarListener(new SimulationSeekBarListener(simulationModel));
            }
        }
    }
}
