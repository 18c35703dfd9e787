/*
 * Settings screen base that adds checkable rows and blocks list touches while a
 * DashboardViewModel2 reports progress. The constructor prepares the view model producer, the row
 * presenter and the touch blocker; X sets the view model factory from the activity's AppComponent
 * and registers CheckSettingsModel rows with that presenter. onViewCreated runs the base setup
 * first, then attaches the blocker to the list and feeds it the view model's progress values. A
 * separate view cache is kept, with the base lookup and teardown overridden to use it.
 */
package app.settings;

import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dashboard.DashboardViewModel2;
import app.di.AppComponent;
import app.di.ViewUtils;
import app.session.RecyclerTouchBlocker;

import c0.b.s.b.a;

import java.util.HashMap;

import z.p.a0_2;
import z.p.z_2;

public abstract class ProgressSettingsFragment extends BaseSettingsFragment implements SettingsCheckHolder.CheckCallback {
    /**
     * Created with this fragment as its CheckCallback.
     */
    public final SettingsCheckHolder presenter;
    /**
     * Added as an item touch listener on the list; its isBlocked flag follows the progress values.
     */
    public final RecyclerTouchBlocker progressState;
    public final e0.c_2 viewModelLazy;
    /**
     * Hides the base class's cache field; the overrides below use only this one, so the base field
     * stays null in this class.
     */
    public HashMap viewCache;

    public ProgressSettingsFragment() {
        // Looks the view model up in the activity's store and creates it there when missing.
        final class DashboardViewModelProducer extends e0.n.c.h implements e0.n.b.a {
            @Override
            public Object invoke() {
                ProgressSettingsFragment fragment = ProgressSettingsFragment.this;
                ComponentActivity activity = fragment.requireActivity();
                z_2.b factory = fragment.getViewModelFactory();
                a0_2 store = new a0_2(activity.getViewModelStore());
                String canonicalName = DashboardViewModel2.class.getCanonicalName();
                if (canonicalName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                Class<DashboardViewModel2> modelClass = DashboardViewModel2.class;
                String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
                z.p.y_2 viewModel = store.a.get(key);
                if (modelClass.isInstance(viewModel)) {
                    if (factory instanceof z_2.e) {
                        ((z_2.e) factory).b(viewModel);
                    }
                } else {
                    viewModel = factory instanceof z_2.c_2 ? ((z_2.c_2) factory).c(key, DashboardViewModel2.class) : factory.a(DashboardViewModel2.class);
                    z.p.y_2 previous = store.a.put(key, viewModel);
                    if (previous != null) {
                        previous.b();
                    }
                }
                return (DashboardViewModel2) viewModel;
            }

            public DashboardViewModelProducer() {
                super(0);
            }
        }
        // The producer calls requireActivity, so it needs an attached fragment, and it takes the
        // factory from getViewModelFactory.
        viewModelLazy = c.h.a.a.r(new DashboardViewModelProducer());
        presenter = new SettingsCheckHolder(this, null);
        progressState = new RecyclerTouchBlocker();
    }

    public final DashboardViewModel2 getViewModel() {
        // The producer reuses any DashboardViewModel2 already in the activity's store, so this
        // instance is shared within that activity.
        return (DashboardViewModel2) this.viewModelLazy.getValue();
    }

    @Override
    public void X(Bundle bundle) {
        super.X(bundle);
        FragmentActivity activity = requireActivity();
        // The cast fails if the object obtained for the activity is not an AppComponent.
        this.viewModelFactory = ((AppComponent) z.z.f.b(activity)).viewModelFactoryProvider.get();
        // Registered after super.X, so the adapter carries both the base row type and
        // CheckSettingsModel rows inflated from check_settings.
        this.adapter.p(new c.c.a.a.k.c_2<>(com.velrerio.app.R.layout.check_settings, CheckSettingsModel.class, this.presenter));
    }

    @Override
    public void d0() {
        super.d0();
        // super.d0 already calls this override, so this second call finds the cache empty.
        onViewModelTeardown();
    }

    @Override
    public void onViewModelTeardown() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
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
        // Base setup runs first, so the list, its adapter and the loadItems subscription are in
        // place before the blocker is attached.
        super.onViewCreated(view, bundle);
        RecyclerView recyclerView = (RecyclerView) findCachedView(com.velrerio.app.R.id.recyclerView);
        RecyclerTouchBlocker recyclerTouchBlocker = this.progressState;
        recyclerView.addOnItemTouchListener(recyclerTouchBlocker);
        c0.b.f progressObservable = getViewModel().progress.b();
        // Each Boolean from progress is copied into isBlocked, so the blocker follows the view
        // model's busy state.
        c0.b.p.b subscribe = progressObservable.z(new c0.b.r.e() {
            @Override
            public void c(Object o) {
                Boolean value = (Boolean) o;
                RecyclerTouchBlocker blocker = ProgressSettingsFragment.this.progressState;
                blocker.isBlocked = value;
            }
        }, a.e_3, a.c_4, a.d);
        ViewUtils.addTo(subscribe, getDisposeBag());
        // The same progress source is also handed to bindProgress.
        bindProgress(progressObservable);
    }

    @Override
    public void onRefresh() {
        // Only turns the indicator off; a pull does not reload the items here.
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) findCachedView(com.velrerio.app.R.id.swipeToRefresh);
        swipeRefreshLayout.setRefreshing(false);
    }
}
