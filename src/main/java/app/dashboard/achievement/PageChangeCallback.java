/*
 * Turns a page index into a simulation selection by passing that page's persisted simulation id to
 * DashboardSimulations.selectSimulation. TabSelectionConsumer and PageSelectConsumer stamp
 * lastSyncTime when they move the pager, and this callback uses that time to skip the echo.
 */
package app.dashboard.achievement;

import androidx.viewpager2.widget.ViewPager2;

import app.dashboard.DashboardSimulations;
import app.dashboard.DisplayedSimulation;

public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final DashboardSimulations listener;
    public final ScenarioController this$0;

    public PageChangeCallback(ScenarioController scenarioController, DashboardSimulations dashboardSimulations) {
        this.this$0 = scenarioController;
        this.listener = dashboardSimulations;
    }

    @Override
    public void onPageSelected(int position) {
        ScenarioController scenarioController = this.this$0;
        // Ignore page changes within 500 ms of a programmatic sync
        if (!(System.currentTimeMillis() < scenarioController.lastSyncTime + ((long) 500))) {
            c.c.a.a.h item = this.this$0.adapter.c_4.get(position);
            this.listener.selectSimulation(((DisplayedSimulation) item).persistedSimulation.getId());
        }
    }
}
