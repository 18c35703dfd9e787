// Stand-in for the RendererRecyclerViewAdapter 2.x adapter under its renamed name, on the 3.0.1 adapter.
// The code sets the diff switch (k) and diff callback (i) as fields; they are applied before the items
// change. c and c_4 read the adapter's current items; a_4 is the adapter's observable (mObservable).
package c.c.a.a;

import com.github.vivchar.rendererrecyclerviewadapter.BaseViewRenderer;
import com.github.vivchar.rendererrecyclerviewadapter.DiffCallback;
import com.github.vivchar.rendererrecyclerviewadapter.LoadMoreViewModel;
import com.github.vivchar.rendererrecyclerviewadapter.RendererRecyclerViewAdapter;
import com.github.vivchar.rendererrecyclerviewadapter.ViewModel;

import java.util.AbstractList;
import java.util.List;

public class f extends RendererRecyclerViewAdapter {
    // mDiffUtilEnabled
    public boolean k;
    // mDiffCallback
    @SuppressWarnings("rawtypes")
    public DiffCallback i = mDiffCallback;
    // mLoadMoreModel
    public LoadMoreViewModel j_2 = mLoadMoreModel;
    // mItems, read as the items the adapter shows
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final List<h> c = (List) new Items();
    public final List<h> c_4 = c;
    // mObservable
    public final Observable a_4 = new Observable();

    // registerRenderer(renderer)
    @SuppressWarnings("rawtypes")
    public void p(BaseViewRenderer renderer) {
        registerRenderer(renderer);
    }

    // setItems(List); with DiffUtil off the 3.0.1 adapter swaps the list without a notify
    public void q(List<? extends ViewModel> items) {
        applySettings();
        setItems(items);
        if (!mDiffUtilEnabled) {
            notifyDataSetChanged();
        }
    }

    // showLoadMore()
    public void r() {
        applySettings();
        showLoadMore();
    }

    // getItemCount()
    public int d() {
        return getItemCount();
    }

    // getItem(int)
    public <T extends ViewModel> T m(int position) {
        return getItem(position);
    }

    @Override
    public void setLoadMoreModel(LoadMoreViewModel model) {
        super.setLoadMoreModel(model);
        j_2 = model;
    }

    protected void applySettings() {
        if (i != mDiffCallback) {
            mDiffCallback = i;
            if (k) {
                enableDiffUtil();
            }
        }
        if (k != mDiffUtilEnabled) {
            if (k) {
                enableDiffUtil();
            } else {
                disableDiffUtil();
            }
        }
    }

    private final class Items extends AbstractList<ViewModel> {
        @Override
        public ViewModel get(int index) {
            return getItem(index);
        }

        @Override
        public int size() {
            return getItemCount();
        }
    }

    /** RecyclerView.AdapterDataObservable, as the code reaches it through the adapter. */
    public final class Observable {
        // notifyChanged()
        public void b() {
            notifyDataSetChanged();
        }

        // notifyItemRangeChanged(int, int, Object)
        public void d(int positionStart, int itemCount, Object payload) {
            notifyItemRangeChanged(positionStart, itemCount, payload);
        }
    }
}
