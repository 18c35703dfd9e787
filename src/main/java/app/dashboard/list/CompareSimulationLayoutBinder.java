/*
 * Binds the SimulationMarker row of the comparison screen. The row holds two recycler views: a
 * vertical list of KPI names and a horizontal grid of simulation cells. Both use adapters owned by
 * the fragment. On every bind the grid's span count is reset from the fragment's current
 * cellCount.
 */
package app.dashboard.list;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrerio.app.R;
import com.velrerio.app.views.dashboard.CompareSimulationFragment;

import java.util.List;

import app.simulation.details.SimulationMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CompareSimulationLayoutBinder<M> implements c.c.a.a.k.c_2.a {
    public final CompareSimulationFragment fragment;

    public CompareSimulationLayoutBinder(CompareSimulationFragment compareSimulationFragment) {
        this.fragment = compareSimulationFragment;
    }

    @Override
    public void a(Object item, c.c.a.a.k.d viewFinder, List list) {
        Intrinsics.checkNotNullParameter((SimulationMarker) item, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(viewFinder, "finder");
        Intrinsics.checkNotNullParameter(list, "<anonymous parameter 2>");
        RecyclerView recyclerView = (RecyclerView) viewFinder.b(R.id.left_simulation_content);
        recyclerView.getContext();
        // Orientation 1 is vertical, not reversed. A new manager replaces the old one on every
        // bind.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
        recyclerView.setAdapter(this.fragment.kpiNameAdapter);
        RecyclerView recyclerView2 = (RecyclerView) viewFinder.b(R.id.simulation_content);
        RecyclerView.LayoutManager layoutManager = recyclerView2.getLayoutManager();
        // An existing GridLayoutManager is kept and only updated, so rebinding does not replace
        // it. Any other manager type, or none, leads to a new horizontal grid (orientation 0).
        if (!(layoutManager instanceof GridLayoutManager)) {
            layoutManager = null;
        }
        GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
        if (gridLayoutManager == null) {
            gridLayoutManager = new GridLayoutManager(recyclerView2.getContext(), this.fragment.cellCount, 0, false);
        }
        gridLayoutManager.setSpanCount(this.fragment.cellCount);
        recyclerView2.setLayoutManager(gridLayoutManager);
        // The adapter is assigned only when a different one is attached. This avoids resetting the
        // cell grid each time the row rebinds.
        if (!Intrinsics.areEqual(recyclerView2.getAdapter(), this.fragment.cellAdapter)) {
            recyclerView2.setAdapter(this.fragment.cellAdapter);
        }
    }
}
