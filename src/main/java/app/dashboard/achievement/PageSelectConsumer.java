/*
 * Moves the pager to the model's selected index without handing it a new list. It stamps
 * lastSyncTime first, so PageChangeCallback skips page events for the next 500 ms.
 */
package app.dashboard.achievement;

import androidx.viewpager2.widget.ViewPager2;

import app.dashboard.model.SimulationModel;

public final class PageSelectConsumer<T> implements c0.b.r.e {
    public final ScenarioController $fragment;
    public final ViewPager2 $viewPager;

    public PageSelectConsumer(ScenarioController scenarioController, ViewPager2 viewPager2) {
        this.$fragment = scenarioController;
        this.$viewPager = viewPager2;
    }

    @Override
    public void c(Object obj) {
        SimulationModel it = (SimulationModel) obj;
        this.$fragment.lastSyncTime = System.currentTimeMillis();
        ViewPager2 viewPager = this.$viewPager;
        int index = it.selectedIndex();
        // lastSyncTime has already been stamped even when this check throws IllegalStateException
        // and the pager is not moved.
        if (viewPager.isFakeDragging()) {
            throw new IllegalStateException("Cannot change current item when ViewPager2 is fake dragging");
        }
        viewPager.setCurrentItem(index, false);
    }
}
