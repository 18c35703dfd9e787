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
            int i = CompareSimulationFragment.FIRST_POSITION;
            recyclerView.setLayoutManager(compareSimulationFragment.createLayoutManager());
            recyclerView.setAdapter(this.fragment.tagsAdapter);
            // Attach the item touch helper to this recycler view, detaching it from any previous one
            z.u.b.n itemTouchHelper = this.fragment.itemTouchHelper;
            RecyclerView recyclerView2 = itemTouchHelper.r;
            // When the helper is already bound to this view, nothing is detached or reattached.
            if (recyclerView2 != recyclerView) {
                // The teardown of the old view mirrors the setup below. The helper is removed via
                // f0, listener A is dropped from F and cleared from G if it is current, and the
                // helper is removed from S.
                if (recyclerView2 != null) {
                    recyclerView2.f0(itemTouchHelper);
                    RecyclerView recyclerView3 = itemTouchHelper.r;
                    RecyclerView.q touchListener = itemTouchHelper.A;
                    recyclerView3.F.remove(touchListener);
                    if (recyclerView3.G == touchListener) {
                        recyclerView3.G = null;
                    }
                    List list2 = itemTouchHelper.r.S;
                    if (list2 != null) {
                        list2.remove(itemTouchHelper);
                    }
                    for (int size = itemTouchHelper.p.size() - 1; size >= 0; size--) {
                        z.u.b.n.f animation = (z.u.b.n.f) itemTouchHelper.p.get(0);
                        itemTouchHelper.m.a(animation.e);
                    }
                    // Per-gesture state is reset before the move: p is emptied, w is cleared, x is
                    // set to -1, and the velocity tracker is recycled and dropped.
                    itemTouchHelper.p.clear();
                    itemTouchHelper.w = null;
                    itemTouchHelper.x = -1;
                    VelocityTracker velocityTracker = itemTouchHelper.t;
                    if (velocityTracker != null) {
                        velocityTracker.recycle();
                        itemTouchHelper.t = null;
                    }
                    z.u.b.n.e gestureListener = itemTouchHelper.z_3;
                    // The old gesture listener is switched off before being released, so it stops
                    // acting on the old view.
                    if (gestureListener != null) {
                        gestureListener.a = false;
                        itemTouchHelper.z_3 = null;
                    }
                    if (itemTouchHelper.y != null) {
                        itemTouchHelper.y = null;
                    }
                }
                // The setup reads the two swipe escape velocities from dimension resources and the
                // scaled touch slop from the new view's context. It then registers the helper via
                // g, in F as listener A and in S, creating S when it is null.
                itemTouchHelper.r = recyclerView;
                Resources resources = recyclerView.getResources();
                itemTouchHelper.f = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_velocity);
                itemTouchHelper.g = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_max_velocity);
                itemTouchHelper.q_2 = ViewConfiguration.get(itemTouchHelper.r.getContext()).getScaledTouchSlop();
                itemTouchHelper.r.g(itemTouchHelper);
                RecyclerView recyclerView4 = itemTouchHelper.r;
                RecyclerView.q touchListener2 = itemTouchHelper.A;
                recyclerView4.F.add(touchListener2);
                RecyclerView recyclerView5 = itemTouchHelper.r;
                if (recyclerView5.S == null) {
                    recyclerView5.S = new ArrayList();
                }
                recyclerView5.S.add(itemTouchHelper);
                // Fresh gesture objects are built from the new view's context, so none are shared
                // with the detached view.
                itemTouchHelper.z_3 = itemTouchHelper.new e();
                itemTouchHelper.y = new z.i.k.e(itemTouchHelper.r.getContext(), itemTouchHelper.z_3);
            }
            // The same offset is passed for both spacing arguments. Because this line sits in the
            // one-time setup branch, the decoration is added once per view.
            recyclerView.g(new SpacingItemDecoration(recyclerView.getResources().getDimensionPixelOffset(R.dimen.chips_spacing_kpi), recyclerView.getResources().getDimensionPixelOffset(R.dimen.chips_spacing_kpi)));
        }
        TextView textView = (TextView) viewFinder.b(R.id.kpi_simulation_tags_description);
        textView.setText(TranslationKey.KPI_SCENARIOS_YOU_NEED_MORE_ITEMS.translate());
        // Recomputed on every bind: the hint is visible only while the tags adapter's d() returns
        // 0.
        ViewUtils.setVisible(textView, this.fragment.tagsAdapter.d() == 0, 0, 2);
    }
}
