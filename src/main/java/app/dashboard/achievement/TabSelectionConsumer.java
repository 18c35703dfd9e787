/*
 * Applies a whole SimulationModel to the pager. It passes the simulation list to the adapter,
 * moves to the selected index, and shows the circle indicator only when there is more than one
 * simulation, for example hidden for one and shown for three.
 */
package app.dashboard.achievement;

import androidx.viewpager2.widget.ViewPager2;

import app.dashboard.model.SimulationModel;
import app.di.ViewUtils;

import me.relex.circleindicator.CircleIndicator3;

public final class TabSelectionConsumer<T> implements c0.b.r.e {
    public final ScenarioController $fragment;
    public final CircleIndicator3 $tabLayout;
    public final ViewPager2 $viewPager;

    public TabSelectionConsumer(ScenarioController scenarioController, ViewPager2 viewPager2, CircleIndicator3 circleIndicator3) {
        this.$fragment = scenarioController;
        this.$viewPager = viewPager2;
        this.$tabLayout = circleIndicator3;
    }

    @Override
    public void c(Object obj) {
        SimulationModel it = (SimulationModel) obj;
        ScenarioController scenarioController = this.$fragment;
        // Stamped before the pager moves, so PageChangeCallback ignores page events for the next
        // 500 ms instead of reselecting.
        scenarioController.lastSyncTime = System.currentTimeMillis();
        // The list goes to the adapter before setCurrentItem, so the selected index is applied
        // once the new list is in place.
        scenarioController.adapter.q(it.simulations);
        ViewPager2 viewPager = this.$viewPager;
        viewPager.setCurrentItem(it.selectedIndex());
        CircleIndicator3 tabLayout = this.$tabLayout;
        ViewUtils.setVisible(tabLayout, it.simulations.size() > 1, 0, 2);
    }
}
