/*
 * Binds one SimulationDetails row of the comparison grid. It sets the payout text and its
 * visibility, the result text, and a background colour that the fragment picks from the
 * highlighted flag.
 */
package app.dashboard.list;

import android.widget.TextView;

import com.velrerio.app.R;
import com.velrerio.app.views.dashboard.CompareSimulationFragment;

import java.util.List;

import app.di.ViewUtils;
import app.simulation.details.SimulationDetails;
import kotlin.jvm.internal.Intrinsics;

public final class CompareSimulationRowBinder<M> implements c.c.a.a.k.c_2.a {
    public final CompareSimulationFragment fragment;

    public CompareSimulationRowBinder(CompareSimulationFragment compareSimulationFragment) {
        this.fragment = compareSimulationFragment;
    }

    @Override
    public void a(Object item, c.c.a.a.k.d viewFinder, List list) {
        SimulationDetails details = (SimulationDetails) item;
        Intrinsics.checkNotNullParameter(details, "model");
        Intrinsics.checkNotNullParameter(viewFinder, "finder");
        Intrinsics.checkNotNullParameter(list, "<anonymous parameter 2>");
        TextView textView = (TextView) viewFinder.b(R.id.simulation_compare_payout);
        // Visibility follows showPayout, but the payout text below is set in either case.
        ViewUtils.setVisible(textView, details.showSecondLine, 0, 2);
        textView.setText(details.payout);
        ((TextView) viewFinder.b(R.id.simulation_compare_result)).setText(details.result);
        // The background is recomputed on every bind. A reused row therefore takes the colour for
        // its current highlighted value rather than keeping one from a previous item.
        viewFinder.a().setBackgroundColor(CompareSimulationFragment.getCellBackgroundColor(this.fragment, details.isWhite));
    }
}
