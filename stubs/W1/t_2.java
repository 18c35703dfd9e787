// Stand-in for the RendererRecyclerViewAdapter ViewBinder under the second build's renamed name; it is c.c.a.a.k.c_2.
package W1;

import com.github.vivchar.rendererrecyclerviewadapter.ViewModel;

public class t_2<M extends ViewModel> extends c.c.a.a.k.c_2<M> {
    public t_2(int layoutId, Class<M> type, c.c.a.a.k.c_2.a<? super M> binder) {
        super(layoutId, type, binder);
    }
}
