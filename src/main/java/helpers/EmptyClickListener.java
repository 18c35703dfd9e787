/*
 * Forwards any click to SegmentView.handleSegmentItemsClick with the clicked view.
 */
package helpers;

import android.view.View;

import com.velrerio.app.views.dashboard.SegmentView;

public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        SegmentView.handleSegmentItemsClick(view);
    }
}
