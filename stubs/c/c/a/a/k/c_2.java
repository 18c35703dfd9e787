// Stand-in for the RendererRecyclerViewAdapter 2.x ViewBinder (binder.ViewBinder) under its renamed name:
// a 3.0.1 ViewRenderer whose binder gets the finder as c.c.a.a.k.d.
package c.c.a.a.k;

import com.github.vivchar.rendererrecyclerviewadapter.ViewFinder;
import com.github.vivchar.rendererrecyclerviewadapter.ViewFinderFactory;
import com.github.vivchar.rendererrecyclerviewadapter.ViewModel;
import com.github.vivchar.rendererrecyclerviewadapter.ViewRenderer;

import java.util.List;

public class c_2<M extends ViewModel> extends ViewRenderer<M, ViewFinder> {
    static {
        // The library's item finders are made as c.c.a.a.k.d, so binders get them without a copy.
        ViewFinderFactory.setViewFinderCreator(d::new);
    }

    public c_2(int layoutId, Class<M> type, a<? super M> binder) {
        super(layoutId, type, (model, finder, payloads) -> binder.a(model, d.of(finder), payloads));
    }

    /** ViewBinder.Binder: a(model, finder, payloads) is bindView. */
    public interface a<M> {
        void a(M model, d finder, List<Object> payloads);
    }
}
