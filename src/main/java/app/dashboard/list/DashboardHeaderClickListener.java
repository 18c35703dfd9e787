/*
 * On every header click, calls DashboardPreviewFragment.toggleAppBar to expand or collapse the
 * preview's app bar; AppBarOffsetListener reacts to the resulting offset changes.
 */
package app.dashboard.list;

import android.view.View;

import com.velrerio.app.views.dashboard.DashboardPreviewFragment;
import com.google.android.material.appbar.AppBarLayout;

public final class DashboardHeaderClickListener implements View.OnClickListener {
    public final DashboardPreviewFragment fragment;

    public DashboardHeaderClickListener(DashboardPreviewFragment fragment, AppBarLayout layout) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        DashboardPreviewFragment.toggleAppBar(fragment);
    }
}
