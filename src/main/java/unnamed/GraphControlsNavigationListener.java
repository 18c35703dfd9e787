/*
 * Moves a GraphControlsView's selection one item forward or back when an arrow is tapped, wrapping
 * at both ends. It then calls updateSelectedItem with the arrow action that caused the move.
 */
package unnamed;

import android.view.View;
import android.widget.ArrayAdapter;

import app.dashboard.achievement.ActionListener;

import com.velrerio.app.views.dashboard.graphs.GraphControlsView;

public final class GraphControlsNavigationListener implements View.OnClickListener {
    // 0 moves to the next item, 1 to the previous one
    public final int type;
    public final Object controlsView;

    public GraphControlsNavigationListener(int i, Object obj) {
        this.type = i;
        this.controlsView = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        if (i == 0) {
            // Moving forward needs an adapter with at least one item, since the modulo below
            // divides by the item count.
            if (((GraphControlsView) this.controlsView).getAdapter() != null && ((GraphControlsView) this.controlsView).getAdapter().getCount() > 0) {
                GraphControlsView graphControlsView = (GraphControlsView) this.controlsView;
                int i2 = ++graphControlsView.selectedItemPosition;
                ArrayAdapter<GraphControlsView.GraphControlsItem> adapter = graphControlsView.getAdapter();
                // The incremented position wraps to the start, e.g. with 3 items, position 2
                // becomes 3 and 3 % 3 gives 0.
                graphControlsView.selectedItemPosition = i2 % (adapter != null ? adapter.getCount() : 0);
                ((GraphControlsView) this.controlsView).updateSelectedItem(ActionListener.Action.ARROW_DOWN);
            }
        } else if (i != 1) {
            throw null;
        } else if (((GraphControlsView) this.controlsView).getAdapter() != null) {
            GraphControlsView graphControlsView2 = (GraphControlsView) this.controlsView;
            int i3 = graphControlsView2.selectedItemPosition - 1;
            graphControlsView2.selectedItemPosition = i3;
            // Stepping back from the first item wraps to the last, e.g. with 4 items, position 0
            // becomes -1 and is then set to 4 - 1 = 3.
            if (i3 < 0) {
                ArrayAdapter<GraphControlsView.GraphControlsItem> adapter2 = graphControlsView2.getAdapter();
                graphControlsView2.selectedItemPosition = (adapter2 != null ? adapter2.getCount() : 1) - 1;
            }
            ((GraphControlsView) this.controlsView).updateSelectedItem(ActionListener.Action.ARROW_UP);
        }
    }
}
