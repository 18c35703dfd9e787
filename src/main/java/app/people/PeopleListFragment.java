/*
 * Fragment showing the people list in a RecyclerView with an empty-content placeholder. The
 * adapter may be supplied before or after the view exists, and views are looked up by id through a
 * lazily built cache that is cleared on teardown.
 */
package app.people;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dashboard.ListModelState;
import app.ui.dialog.BaseFragment;

import com.velrerio.app.views.common.EmptyContentView;

import java.util.HashMap;

/**
 * Plain people list without pull to refresh.
 */
public final class PeopleListFragment extends BaseFragment {

    @Nullable public c.c.a.a.f adapter;

    /**
     * When R is still null the adapter is only stored, and v0 attaches it once the view is set up.
     */
    public final void setPeopleAdapter (@Nullable c.c.a.a.f adapter){
        this.adapter = adapter;
        View root = R;
        if (root!=null) {
            final RecyclerView recyclerView = (RecyclerView) getCachedView(com.velrerio.app.R.id.recyclerView);
            recyclerView.setAdapter(this.adapter);
        }
    }

    @Nullable
    @Override
    public View b0(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, @Nullable Bundle argument){
        allocDisposeBag();
        return inflater.inflate(com.velrerio.app.R.layout.fragment_people, root, false);
    }

    @Override
    public void v0(@NonNull View view,  @Nullable Bundle savedInstanceState){
        final RecyclerView recyclerView = (RecyclerView) getCachedView(com.velrerio.app.R.id.recyclerView);
        setUpRecyclerView(recyclerView, true);

        SwipeRefreshLayout swipeToRefresh = (SwipeRefreshLayout) getCachedView(com.velrerio.app.R.id.swipeToRefresh);
        swipeToRefresh.setEnabled(false);
        RecyclerView recyclerView2= (RecyclerView) getCachedView(com.velrerio.app.R.id.recyclerView);
        // Attaches whatever adapter was stored earlier, which may still be null until
        // setPeopleAdapter is called.
        recyclerView2.setAdapter(adapter);
        EmptyContentView emptyContentView = (EmptyContentView) getCachedView(com.velrerio.app.R.id.empty_content_view);
        emptyContentView.applyState(ListModelState.Placeholder.DefaultState);
    }

    // Cached views
    public HashMap viewCache;
    /**
     * A null lookup result is put in the cache, but a null get triggers findViewById again, so
     * missing views are retried on every call.
     */
    public View getCachedView(int id){
        if (viewCache == null)viewCache = new HashMap();
        View view = (View) viewCache.get(id);
        if ( view == null) {
            View root = R;
            if (root == null) return null;
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
    @Override
    public void onViewModelTeardown() {
        if (viewCache !=null) viewCache.clear();
    }
    @Override
    public void d0(){
        super.d0();
        // Clearing drops views from the discarded hierarchy, so a recreated view is not served
        // stale references.
        if (viewCache != null) viewCache.clear();
    }
}
