/*
 * Binds one simulation row of the compare screen: the BigSimulationDetails model's payout,
 * percentage and result go into three text views, and the row background comes from the fragment's
 * selectBackgroundColor given the model's isWhite flag. No per-row state is kept, so one instance
 * can bind every row; it only reads the model and writes to views.
 */
package app.dashboard.list;

import android.view.View;
import android.widget.TextView;

import com.velrerio.app.R;
import com.velrerio.app.views.dashboard.CompareSimulationFragment;

import app.simulation.details.BigSimulationDetails;

import e0.n.c.g;

import java.util.List;

/**
 * A class containing the binding logic for the simulations in the compare screen.
 * @param fragment The compare screen fragment.
 */
public final class CompareSimulationBinder<M> implements c.c.a.a.k.c_2.a {
    public final CompareSimulationFragment fragment;

    /**
     * @param fragment The compare screen fragment.
     */
    public CompareSimulationBinder(CompareSimulationFragment fragment) {
        // The fragment is used only to pick the background color.
        this.fragment = fragment;
    }

    @Override
    public void a(Object obj, c.c.a.a.k.d viewFinder, List list) {
        g.f((BigSimulationDetails) obj, "model");
        g.f(viewFinder, "finder");
        g.f(list, "<anonymous parameter 2>");
        View payoutView = viewFinder.b(R.id.simulation_compare_payout);
        g.e(payoutView, "finder.find<TextView>(R.…imulation_compare_payout)");
        ((TextView) payoutView).setText(((BigSimulationDetails) obj).payout);
        View achievedView = viewFinder.b(R.id.simulation_compare_achieved);
        g.e(achievedView, "finder.find<TextView>(R.…ulation_compare_achieved)");
        ((TextView) achievedView).setText(((BigSimulationDetails) obj).percentage);
        View resultView = viewFinder.b(R.id.simulation_compare_result);
        g.e(resultView, "finder.find<TextView>(R.…imulation_compare_result)");
        ((TextView) resultView).setText(((BigSimulationDetails) obj).result);
        // The color is set on every bind, so the row always matches this model's isWhite whatever
        // it showed before.
        viewFinder.a().setBackgroundColor(CompareSimulationFragment.getCellBackgroundColor(this.fragment, ((BigSimulationDetails) obj).isWhite));
    }
}
