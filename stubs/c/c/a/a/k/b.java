// Stand-in for the RendererRecyclerViewAdapter LoadMoreViewBinder under its renamed name.
package c.c.a.a.k;

import com.github.vivchar.rendererrecyclerviewadapter.LoadMoreViewBinder;

public class b extends LoadMoreViewBinder {
    public b(int layoutId) {
        super(layoutId);
    }
}
