/*
 * Reacts to each Money value by redrawing the page the ViewPager2 currently shows. It finds that
 * page's view, takes the DisplayedSimulation at the same position in the controller's adapter, and
 * hands both, with the value and the callback, to ScenarioController.bindScenario. Pages other
 * than the current one are not touched here.
 */
package app.dashboard.achievement;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.dashboard.DashboardSimulations;
import app.dashboard.DisplayedSimulation;
import app.session.Money;

public final class SimulationPageConsumer<T> implements c0.b.r.e {
    public final DashboardSimulations $callback;
    public final ScenarioController $fragment;
    public final ViewPager2 $viewPager;

    public SimulationPageConsumer(ScenarioController fragment, ViewPager2 viewPager2, DashboardSimulations dashboardSimulations) {
        this.$fragment = fragment;
        this.$viewPager = viewPager2;
        this.$callback = dashboardSimulations;
    }

    @Override
    public void c(Object obj) {
        Money it = (Money) obj;
        int currentItem = this.$viewPager.getCurrentItem();
        // ViewPager2 hosts its pages in an internal RecyclerView
        RecyclerView recyclerView = (RecyclerView) this.$viewPager.getChildAt(0);
        RecyclerView.ViewHolder holder = recyclerView != null ? recyclerView.findViewHolderForAdapterPosition(currentItem) : null;
        View itemView = holder != null ? holder.itemView : null;
        // If the current page has no view, the value is dropped and not retried.
        if (itemView != null) {
            ScenarioController scenarioController = this.$fragment;
            c.c.a.a.h item = scenarioController.adapter.m(currentItem);
            DisplayedSimulation displayedSimulation = (DisplayedSimulation) item;
            scenarioController.bindScenario(displayedSimulation, this.$callback, it, itemView);
        }
    }
}
