/*
 * Supplies the graph_image view of GraphCenterControls by looking it up by id on each invoke;
 * findViewById returns null until the layout has been inflated into that view.
 */
package app.dashboard.achievement;

import android.widget.ImageView;

import com.velrerio.app.R;

public final class GraphImageViewProvider extends e0.n.c.h implements e0.n.b.a {
    public final GraphCenterControls this$0;

    public GraphImageViewProvider(GraphCenterControls graphCenterControls) {
        super(0);
        this.this$0 = graphCenterControls;
    }

    @Override
    public Object invoke() {
        return (ImageView) this.this$0.findViewById(R.id.graph_image);
    }
}
