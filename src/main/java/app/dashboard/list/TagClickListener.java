/*
 * Selects a simulation tag on tap. It tells DashboardSimulations to select the tag's id, marks the
 * tapped TagView as selected, then calls into the fragment's tags adapter over the range from 0 to
 * its item count with an "up" payload.
 */
package app.dashboard.list;

import android.view.View;

import app.dashboard.DashboardSimulations;
import app.simulation.details.SimulationTag;
import c.c.a.a.f;

import com.velrerio.app.views.dashboard.TagView;

public final class TagClickListener implements View.OnClickListener {
    public final CompareSimulationBinder2 binder;

    public final DashboardSimulations simulations;

    public final SimulationTag tag;

    public final TagView tagView;

    public TagClickListener(CompareSimulationBinder2 tagListBinder, DashboardSimulations dashboardSimulations, SimulationTag simulationTag, TagView tagView) {
        this.binder = tagListBinder;
        this.simulations = dashboardSimulations;
        this.tag = simulationTag;
        this.tagView = tagView;
    }

    @Override
    public final void onClick(View view) {
        // The selection is stored before any view or adapter update, so those updates follow the
        // new selection.
        this.simulations.selectSimulation(this.tag.id);
        this.tagView.setSelected(true);
        f tagsAdapter = this.binder.fragment.tagsAdapter;
        // The item count is read at click time, so the range covers the adapter's current size.
        int itemCount = tagsAdapter.d();
        // Refresh every tag so the previous selection is cleared
        tagsAdapter.a_4.d(0, itemCount, "up");
    }
}
