/*
 * Asks the KPI view state to refresh on every click of its view.
 */
package app.dashboard.list;

import android.view.View;

import app.dashboard.model.KpiViewState;

public final class ViewModelClickListener implements View.OnClickListener {
    public final KpiViewState viewModel;

    public ViewModelClickListener(KpiViewState viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View v) {
        viewModel.refresh();
    }
}
