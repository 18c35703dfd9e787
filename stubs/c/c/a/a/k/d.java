// Stand-in for the RendererRecyclerViewAdapter 2.x ViewFinder (binder.ViewFinder) under its renamed name:
// the 3.0.1 ViewFinderImpl with the two 2.x calls the code makes.
package c.c.a.a.k;

import android.view.View;

import com.github.vivchar.rendererrecyclerviewadapter.ViewFinder;
import com.github.vivchar.rendererrecyclerviewadapter.ViewFinderImpl;

public class d extends ViewFinderImpl<d> {
    public d(View itemView) {
        super(itemView);
    }

    /** The finder the library handed to a binder, as this type. */
    public static d of(ViewFinder finder) {
        return finder instanceof d ? (d) finder : new d(finder.getRootView());
    }

    // find(int)
    public <V extends View> V b(int id) {
        return find(id);
    }

    // getRootView()
    public View a() {
        return getRootView();
    }
}
