// Stand-in for the RendererRecyclerViewAdapter 2.x ViewBinder under the renamed name of another build;
// it is c.c.a.a.k.c_2.
package c.c.a.a.k;

import com.github.vivchar.rendererrecyclerviewadapter.ViewModel;

public class c<M extends ViewModel> extends c_2<M> {
    public c(int layoutId, Class<M> type, a<M> binder) {
        super(layoutId, type, binder);
    }

    // A binder written against c_2.a, as the compare screen registers them.
    public c(int layoutId, Class<M> type, c_2.a<? super M> binder) {
        super(layoutId, type, binder);
    }

    /** ViewBinder.Binder, as c_2.a. */
    public interface a<M> extends c_2.a<M> {
    }
}
