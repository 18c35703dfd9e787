// Stand-in for the RendererRecyclerViewAdapter adapter under the second build's renamed name; it is c.c.a.a.f.
package e1;

import com.github.vivchar.rendererrecyclerviewadapter.BaseViewRenderer;
import com.github.vivchar.rendererrecyclerviewadapter.ViewModel;

import java.util.List;

public class i_2 extends c.c.a.a.f {
    // the diff switch (k)
    public void s(boolean diffEnabled) {
        k = diffEnabled;
    }

    // setDiffCallback
    @SuppressWarnings("rawtypes")
    public void w(c.c.a.a.d diffCallback) {
        i = diffCallback;
    }

    // registerRenderer
    @SuppressWarnings("rawtypes")
    public void v(BaseViewRenderer renderer) {
        p(renderer);
    }

    // setItems
    public void x(List<? extends ViewModel> items) {
        q(items);
    }
}
