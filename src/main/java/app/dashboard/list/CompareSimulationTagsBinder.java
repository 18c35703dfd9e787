/*
 * Binds the SimulationEmptyMarker row of the comparison screen: a translated title, a tags
 * recycler view and a translated description. The recycler view is set up only on its first bind,
 * while it has no layout manager. At that point it gets the fragment's layout manager and tags
 * adapter, the fragment's item touch helper is moved onto it, and a spacing decoration is added.
 * Every bind, first or later, refreshes the texts and recomputes the description's visibility from
 * the tags adapter.
 */
package app.dashboard.list;

import android.content.res.Resources;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrerio.app.R;
import com.velrerio.app.views.dashboard.CompareSimulationFragment;

import java.util.ArrayList;
import java.util.List;

import app.di.ViewUtils;
import app.dashboard.common.views.decoration.SpacingItemDecoration;
import app.simulation.details.SimulationEmptyMarker;
import app.translation.TranslationKey;
import kotlin.jvm.internal.Intrinsics;

public final class CompareSimulationTagsBinder<M> implements c.c.a.a.k.c_2.a {
    public final CompareSimulationFragment fragment;

    public CompareSimulationTagsBinder(CompareSimulationFragment compareSimulationFragment) {
        this.fragment = compareSimulationFragment;
    }

    @Override
    public void a(Object item, c.c.a.a.k.d viewFinder, List list) {
        Intrinsics.checkNotNullParameter((SimulationEmptyMarker) item, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(viewFinder, "finder");
        Intrinsics.checkNotNullParameter(list, "<anonymous parameter 2>");
        View titleView = viewFinder.b(R.id.kpi_simulation_tags_title);
        Intrinsics.checkNotNullExpressionValue(titleView, "finder.find<TextView>(R.…pi_simulation_tags_title)");
        ((TextView) titleView).setText(TranslationKey.KPI_SCENARIOS_COMPARE_TITLE.translate());
        RecyclerView recyclerView = (RecyclerView) viewFinder.b(R.id.tags_recycler_view);
        // A missing layout manager marks a view that has not been set up. A recycled view that
        // already has one skips straight to the texts, which keeps a second decoration or adapter
        // swap from piling up.
        if (recyclerView.getLayoutManager() == null) {
            CompareSimulationFragment compareSimulationFragment = this.fragment;
            int i = CompareSimulationFragment.defaultPosition;
            recyclerView.setLayoutManager(compareSimulationFragment.createLayoutManager());
            recyclerView.setAdapter(this.fragment.tagsAdapter);
            // Attach the item touch helper to this recycler view, detaching it from any previous one
            this.fragment.itemTouchHelper.attachToRecyclerView(recyclerView);
            // The same offset is passed for both spacing arguments. Because this line sits in the
            // one-time setup branch, the decoration is added once per view.
            recyclerView.addItemDecoration(new SpacingItemDecoration(recyclerView.getResources().getDimensionPixelOffset(R.dimen.chips_spacing_kpi), recyclerView.getResources().getDimensionPixelOffset(R.dimen.chips_spacing_kpi)));
        }
        TextView textView = (TextView) viewFinder.b(R.id.kpi_simulation_tags_description);
        textView.setText(TranslationKey.KPI_SCENARIOS_YOU_NEED_MORE_ITEMS.translate());
        // Recomputed on every bind: the hint is visible only while the tags adapter's d() returns
        // 0.
        ViewUtils.setVisible(textView, this.fragment.tagsAdapter.d() == 0, 0, 2);
    }
}
