/*
 * Click listener that forwards any click to the view given at construction by calling its
 * performClick, whichever view was clicked.
 */
package app.dashboard.list;

import android.view.View;

public final class ViewClickPerformer implements View.OnClickListener {
    public final View view;

    public ViewClickPerformer(View view) {
        this.view = view;
    }

    @Override
    public final void onClick(View clickedView) {
        View target = this.view;
        target.performClick();
    }
}
