/*
 * Opens the rename dialog for a compare row. On click it reads the fragment's compare window
 * through the binder and, when one exists, passes the row's name and id to it.
 */
package app.dashboard.list;

import android.view.View;

import app.dashboard.achievement.ScenarioController;
import app.simulation.details.SimulationNameModel;

public final class KpiEditClickListener implements View.OnClickListener {
    public final CompareRowBinder binder;

    public final SimulationNameModel item;

    public KpiEditClickListener(CompareRowBinder compareRowBinder, SimulationNameModel simulationNameModel) {
        this.binder = compareRowBinder;
        this.item = simulationNameModel;
    }

    @Override
    public final void onClick(View view) {
        ScenarioController controller = this.binder.fragment.compareWindow;
        // The compare window is read at click time, so a tap while it is null does nothing.
        if (controller != null) {
            SimulationNameModel item = this.item;
            controller.showRenameDialog(item.name, item.id);
        }
    }
}
