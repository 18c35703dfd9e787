package app.settings;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.di.ViewUtils;
import app.ui.dialog.BaseFragment;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * A profile page that lists items to check, one of them chosen: the subclass supplies the items
 * and acts on a check; this class shows them in the page's list and reloads them on a pull.
 */
public abstract class ProfileListFragment extends BaseFragment {
    public final c.c.a.a.f adapter = new c.c.a.a.f();
    private CompositeDisposable viewDisposables = new CompositeDisposable();

    public abstract c0.b.f<List<c.c.a.a.h>> getItems();

    public abstract void onItemChecked(CheckSettingsModel item);

    public abstract void hideRefreshIndicator();

    public abstract View findCachedView(int id);

    public abstract void _$_clearFindViewByIdCache();

    // SettingsCheckHolder.CheckCallback of the subclass's check rows
    public void onCheck(CheckSettingsModel item) {
        onItemChecked(item);
    }

    /** Called before the view is made: the bags of this view's subscriptions. */
    public void initViews() {
        allocDisposeBag();
        viewDisposables = new CompositeDisposable();
    }

    public CompositeDisposable getViewDisposables() {
        return viewDisposables;
    }

    @Override
    public void v0(View view, Bundle bundle) {
        super.v0(view, bundle);
        RecyclerView recyclerView = (RecyclerView) findCachedView(com.velrerio.app.R.id.recyclerView);
        setUpRecyclerView(recyclerView, true);
        recyclerView.setAdapter(this.adapter);
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) findCachedView(com.velrerio.app.R.id.swipeToRefresh);
        ViewUtils.setUpSwipeRefresh(swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(this::loadItems);
        loadItems();
    }

    public void loadItems() {
        c0.b.p.b subscription = getItems().t(c0.b.o.a.a.a()).z(items -> {
            hideRefreshIndicator();
            this.adapter.q(items);
        }, c0.b.s.b.a.e_3, c0.b.s.b.a.c_4, c0.b.s.b.a.d);
        ViewUtils.addDisposable(subscription, this.viewDisposables);
    }

    @Override
    public void d0() {
        super.d0();
        this.viewDisposables.dispose();
    }
}
