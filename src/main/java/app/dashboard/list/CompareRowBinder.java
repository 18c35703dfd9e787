/*
 * Binds one simulation-name row in the compare list. The title shows the model's name, and its
 * color is chosen by checking the view model's selected simulation id against the row's id. An
 * edit view gets a KpiEditClickListener that carries this binder and the row model. That listener
 * reads the fragment's compare window only when the view is clicked.
 */
package app.dashboard.list;

import android.view.View;
import android.widget.TextView;

import app.di.ViewUtils;
import app.simulation.details.SimulationNameModel;
import c.c.a.a.k.c_2.a;
import c.c.a.a.k.d;
import e0.n.c.g;

import com.velrerio.app.VelrerioApplication;
import com.velrerio.app.R;
import com.velrerio.app.views.dashboard.CompareSimulationFragment;

import java.util.List;

public final class CompareRowBinder<M> implements a {

    public final CompareSimulationFragment fragment;

    public CompareRowBinder(CompareSimulationFragment compareSimulationFragment) {
        this.fragment = compareSimulationFragment;
    }

    @Override
    public void a(Object obj, d finder, List list) {
        SimulationNameModel simulationNameModel = (SimulationNameModel) obj;
        g.f(simulationNameModel, "model");
        g.f(finder, "finder");
        g.f(list, "<anonymous parameter 2>");
        TextView textView = (TextView) finder.b(R.id.title);
        textView.setText(simulationNameModel.name);
        String str = this.fragment.getViewModel().achievementService.getSelectedSimulationId();
        // With no selection the id falls back to "-1", the same sentinel that is tested against
        // the row id for the edit view below.
        if (str == null) {
            str = "-1";
        }
        // The currently selected simulation is highlighted
        textView.setTextColor(ViewUtils.getColorCompat(VelrerioApplication.getAppContext(), g.b(str, simulationNameModel.id) ? R.color.kpi_simulation_score_normal : R.color.title_color));
        View editView = finder.b(R.id.edit_view);
        // Edit view visibility depends on g.b of the row id against "-1", so a row carrying that
        // sentinel id is treated differently from real simulations.
        ViewUtils.setVisibleIfTrue(editView, !g.b(simulationNameModel.id, "-1"), 0, 2);
        // A new listener is attached on every bind, replacing any listener left from the row's
        // earlier item.
        editView.setOnClickListener(new KpiEditClickListener(this, simulationNameModel));
    }
}
