/*
 * Click handler that refreshes the KPI view state and then tells the detail fragment's adapter to
 * redraw its rows after the first.
 */
package app.dashboard.list;

import android.view.View;

import com.velrerio.app.views.dashboard.KpiDetailFragment;

import app.dashboard.model.KpiViewState;

public final class GraphResetClickListener implements View.OnClickListener {
    public final KpiDetailFragment detailFragment;
    public final KpiViewState viewModel;

    /**
     * The clicked view passed to the constructor is not stored. Only the state and the fragment
     * are kept.
     */
    public GraphResetClickListener(View view, KpiViewState kpiViewState, KpiDetailFragment kpiDetailFragment) {
        this.viewModel = kpiViewState;
        this.detailFragment = kpiDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        // refresh runs first so that the rows redrawn below read the refreshed state.
        this.viewModel.refresh();
        // Redraw every item after the first one
        c.c.a.a.f adapter = this.detailFragment.adapter;
        int count = adapter.d() - 1;
        adapter.a_4.d(1, count, "");
    }
}
