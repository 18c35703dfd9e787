/*
 * Click listener that passes the action id
 * R.id.action_dashboardContainerFragment_to_compareSimulationFragment through the controller's
 * fragment together with an empty Bundle, so the destination gets no arguments.
 */
package app.dashboard.achievement;

import android.os.Bundle;
import android.view.View;

import com.velrerio.app.R;

public final class CompareClickListener implements View.OnClickListener {
    public final ScenarioController $fragment;

    public CompareClickListener(ScenarioController container) {
        this.$fragment = container;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        z.i.b.f.t(this.$fragment.fragment).navigate(R.id.action_dashboardContainerFragment_to_compareSimulationFragment, new Bundle());
    }
}
