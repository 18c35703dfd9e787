/*
 * Base for settings screens that show a RecyclerView whose rows come from the source returned by
 * loadItems. X registers the row layout for SettingsModelNewWindow rows, onCreateView allocates
 * the dispose bag and inflates the shared layout, and onViewCreated wires the list, the
 * swipe-to-refresh control and the subscription that pushes each loaded list into adapter. View
 * lookups go through findCachedView, whose map is emptied by onViewModelTeardown when d0 runs.
 * Subclasses supply loadItems, may override onRefresh, and may clear hasDividers before
 * onViewCreated reads it.
 */
package app.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dashboard.VersionViewModel;
import app.di.ViewUtils;
import app.ui.dialog.BaseFragment;

import c0.b.s.b.a;

import java.util.HashMap;
import java.util.List;

import z.p.a0_2;
import z.p.z_2;

public abstract class BaseSettingsFragment extends BaseFragment implements SettingsNewWindowHolder.NavigateCallback {
    /**
     * Shared with subclasses, which register further row types on it; onViewCreated installs it as
     * the RecyclerView's adapter.
     */
    public final c.c.a.a.f adapter = new c.c.a.a.f();
    /**
     * Read once in onViewCreated and set to true by the constructor, so a subclass must change it
     * before the view is created for it to take effect.
     */
    public boolean hasDividers;
    public final e0.c_2 viewModelLazy;
    /**
     * Maps view ids to found views; created on the first lookup and emptied on teardown so views
     * from an earlier layout are not handed out again.
     */
    public HashMap viewCache;

    @Override
    public void onViewModelTeardown() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void X(Bundle bundle) {
        super.X(bundle);
        c.c.a.a.f settingsAdapter = this.adapter;
        settingsAdapter.k = true;
        // SettingsModelNewWindow rows are inflated from basic_settings and bound by a
        // SettingsNewWindowHolder built with this fragment, which implements its NavigateCallback.
        settingsAdapter.p(new c.c.a.a.k.c_2<>(com.velrerio.app.R.layout.basic_settings, SettingsModelNewWindow.class, new SettingsNewWindowHolder(this)));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The dispose bag is allocated here, before onViewCreated adds the loadItems subscription
        // to it through getDisposeBag.
        allocDisposeBag();
        return layoutInflater.inflate(com.velrerio.app.R.layout.fragment_profile, viewGroup, false);
    }

    /**
     * Checks the cache first and falls back to findViewById on R; if R is null it returns null
     * without caching. A null result from findViewById is stored but reads back as a miss, so that
     * id is searched again on the next call.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view != null) {
            return view;
        }
        View view2 = this.R;
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        RecyclerView recyclerView = (RecyclerView) findCachedView(com.velrerio.app.R.id.recyclerView);
        setUpRecyclerView(recyclerView, this.hasDividers);
        RecyclerView recyclerView2 = (RecyclerView) findCachedView(com.velrerio.app.R.id.recyclerView);
        recyclerView2.setAdapter(this.adapter);
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) findCachedView(com.velrerio.app.R.id.swipeToRefresh);
        ViewUtils.setUpSwipeRefresh(swipeRefreshLayout);
        ((SwipeRefreshLayout) findCachedView(com.velrerio.app.R.id.swipeToRefresh)).setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                BaseSettingsFragment.this.onRefresh();
            }
        });
        // Each list the loadItems source delivers turns the refresh indicator off and is handed to
        // the adapter's q.
        c0.b.p.b subscribe = loadItems().t(c0.b.o.a.a.a()).z(new c0.b.r.e() {
            @Override
            public void c(Object o) {
                List list = (List) o;
                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) BaseSettingsFragment.this.findCachedView(com.velrerio.app.R.id.swipeToRefresh);
                refreshLayout.setRefreshing(false);
                BaseSettingsFragment.this.adapter.q(list);
            }
        }, a.e_3, a.c_4, a.d);
        // Kept in the dispose bag allocated in onCreateView.
        ViewUtils.addTo(subscribe, getDisposeBag());
    }

    /**
     * Subscribed once per onViewCreated; its emissions alone decide the list contents.
     */
    public abstract c0.b.f<List<c.c.a.a.h>> loadItems();

    /**
     * No-op hook that subclasses override to react to a pull-to-refresh.
     */
    public void onRefresh() {
    }

    public BaseSettingsFragment() {
        // Looks the view model up in the activity's store and creates it there when missing.
        final class VersionViewModelProducer extends e0.n.c.h implements e0.n.b.a {
            @Override
            public Object invoke() {
                BaseSettingsFragment fragment = BaseSettingsFragment.this;
                ComponentActivity activity = fragment.requireActivity();
                z_2.b factory = fragment.getViewModelFactory();
                a0_2 store = new a0_2(activity.getViewModelStore());
                String canonicalName = VersionViewModel.class.getCanonicalName();
                if (canonicalName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                Class<VersionViewModel> modelClass = VersionViewModel.class;
                // Same key format as androidx's ViewModelProvider default key, so one
                // VersionViewModel slot in the activity's store is shared with any code fetching
                // that class by the default key.
                String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
                z.p.y_2 viewModel = store.a.get(key);
                // An existing instance of the right class is reused, and a factory of type z_2.e
                // is passed it through b.
                if (modelClass.isInstance(viewModel)) {
                    if (factory instanceof z_2.e) {
                        ((z_2.e) factory).b(viewModel);
                    }
                } else {
                    // Otherwise a keyed factory (z_2.c_2) also receives the key while others get
                    // only the class; the new model replaces whatever held the key, and any
                    // replaced value has b called on it.
                    viewModel = factory instanceof z_2.c_2 ? ((z_2.c_2) factory).c(key, VersionViewModel.class) : factory.a(VersionViewModel.class);
                    z.p.y_2 previous = store.a.put(key, viewModel);
                    if (previous != null) {
                        previous.b();
                    }
                }
                return (VersionViewModel) viewModel;
            }

            public VersionViewModelProducer() {
                super(0);
            }
        }
        // The producer calls requireActivity, so it only succeeds while the fragment is attached
        // to an activity.
        viewModelLazy = c.h.a.a.r(new VersionViewModelProducer());
        hasDividers = true;
    }

    @Override
    public void d0() {
        super.d0();
        // Runs the overridable teardown, which clears the view cache so later lookups go back to
        // the view.
        onViewModelTeardown();
    }

    @Override
    public void onNavigate(z.s.l direction) {
        // Uses the NavController of the host this fragment sits in to follow the direction a row
        // supplied.
        NavController navController = NavHostFragment.findNavController(this);
        navController.navigate(direction);
    }
}
