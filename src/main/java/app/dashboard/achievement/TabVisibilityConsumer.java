/*
 * Shows the compare view group only when the model holds more than one simulation, for example
 * visible for two and hidden for one or none.
 */
package app.dashboard.achievement;

import android.view.ViewGroup;

import app.dashboard.model.SimulationModel;
import app.di.ViewUtils;

public final class TabVisibilityConsumer<T> implements c0.b.r.e {
    public final ViewGroup $compare;

    public TabVisibilityConsumer(ViewGroup viewGroup) {
        this.$compare = viewGroup;
    }

    @Override
    public void c(Object obj) {
        SimulationModel it = (SimulationModel) obj;
        ViewGroup compare = this.$compare;
        ViewUtils.setVisible(compare, it.simulations.size() > 1, 0, 2);
    }
}
