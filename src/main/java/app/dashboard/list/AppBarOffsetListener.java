/*
 * Rotates the header arrow in step with how far the app bar is collapsed.
 */
package app.dashboard.list;

import android.widget.ImageView;

import com.velrerio.app.R;
import com.velrerio.app.views.dashboard.DashboardPreviewFragment;
import com.google.android.material.appbar.AppBarLayout;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final DashboardPreviewFragment fragment;

    public AppBarOffsetListener(DashboardPreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // rotate to 180 degree
        float rotation = (1f - (float) verticalOffset / appBarLayout.getTotalScrollRange()) * 180f;
        // verticalOffset is 0 when the bar is expanded and -totalScrollRange when it is collapsed.
        // With a range of 300, rotation runs from 180 at offset 0 to (1 + 1) * 180 = 360 at offset
        // -300, which looks the same as 0.
        ImageView arrow = (ImageView) fragment.findCachedViewById(R.id.dashboard_preview_header_arrow);
        arrow.setRotation(rotation);
    }
}
