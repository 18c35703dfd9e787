/*
 * Hosts the dashboard: it puts a logo header into the main activity's toolbar, wires
 * pull-to-refresh, and swaps in a payout fragment for each profile the view model emits. The
 * DashboardViewModel comes from the activity's view model store, so every user of the same key in
 * that activity gets the same instance. X sets the factory, b0 inflates the header and layout, v0
 * subscribes to the view model's streams, and d0 takes the header back out and clears the view
 * cache. Stream subscriptions go into the dispose bag that b0 allocates, and the profile observer
 * is tied to the view lifecycle owner from M.
 */
package com.velrerio.app.views.dashboard;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dashboard.DashboardViewModel;
import app.dashboard.ListModelState;
import app.dashboard.SelectedPeriod;
import app.dashboard.list.PayoutFragmentArgs;
import app.dashboard.list.PayoutGraph;
import app.dashboard.list.ErrorLogger;
import app.di.AppComponent;
import app.di.ViewUtils;
import app.session.ProfileSubject;
import app.ui.dialog.BaseFragment;
import app.dashboard.model.KpiFilter;

import c0.b.s.b.a;

import com.velrerio.app.MainActivity;
import com.velrerio.app.viewmodels.dashboard.DashboardProfile;

import e0.n.c.g;
import e0.n.c.h;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Objects;

import z.m.b.a0_2;
import z.m.b.m;
import z.m.b.n;
import z.p.l;
import z.p.r;
import z.p.y_2;
import z.p.z_2;

public final class DashboardContainerFragment extends BaseFragment {
    /**
     * Logo found inside the header inflated in b0; d0 uses it to reach the header and detach it
     * from the toolbar.
     */
    public ImageView logoView;
    /**
     * Maps view ids to views found under the root R; created on first lookup and cleared on
     * teardown and in d0, because cached views belong to one view hierarchy.
     */
    public HashMap viewCache;
    /**
     * getViewModel reads the value from here, so ViewModelInitializer runs only when getValue is
     * first called, not at construction.
     */
    public final e0.c_2 viewModelLazy;

    /**
     * Read into unused locals by the refresh listener and the profile observer; it feeds no logic.
     */
    public static final int INITIAL_STATE = 0;
    public DashboardContainerFragment() {
        super();
        // Looks up the view model in the activity's store and creates it through the factory on first use.
        final class ViewModelInitializer extends h implements e0.n.b.a {
            @Override
            public Object invoke() {
                DashboardContainerFragment fragment = DashboardContainerFragment.this;
                // The view model is looked up in the activity's store rather than the fragment's,
                // so it outlives this fragment's view and is shared within the activity.
                ComponentActivity activity = fragment.C0();
                // The factory is read when the initializer first runs, so it must already have
                // been set by X before anything calls getViewModel.
                z_2.b factory = fragment.getViewModelFactory();
                z.p.a0_2 store = new z.p.a0_2(activity.getViewModelStore());
                // Local and anonymous classes have no canonical name, and the key below is built
                // from it, so a null name is rejected.
                String canonicalName = DashboardViewModel.class.getCanonicalName();
                if (canonicalName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                Class<DashboardViewModel> modelClass = DashboardViewModel.class;
                // The key is the prefix plus the canonical name, so each class maps to a single
                // slot in the store's map.
                String key = c.b.a.a.a.u("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
                y_2 viewModel = store.a.get(key);
                // A stored object of the right type is reused; a factory of type z_2.e is handed
                // it through b before it is returned.
                if (modelClass.isInstance(viewModel)) {
                    if (factory instanceof z_2.e) {
                        ((z_2.e) factory).b(viewModel);
                    }
                } else {
                    // A missing or wrong-typed entry is replaced: a z_2.c_2 factory gets the key
                    // as well as the class, any other factory only the class.
                    viewModel = factory instanceof z_2.c_2 ? ((z_2.c_2) factory).c(key, DashboardViewModel.class) : factory.a(DashboardViewModel.class);
                    y_2 previous = store.a.put(key, viewModel);
                    // The displaced entry, which was not a DashboardViewModel, gets b called on it
                    // once it leaves the store.
                    if (previous != null) {
                        previous.b();
                    }
                }
                g.e(viewModel, "ViewModelProvider(requir\u2026elFactory)[T::class.java]");
                return (DashboardViewModel) viewModel;
            }

            public ViewModelInitializer() {
                super(0);
            }
        }
        this.viewModelLazy = c.h.a.a.r(new ViewModelInitializer());
    }

    @Override
    public void X(Bundle savedInstanceState) {
        super.X(savedInstanceState);
        n activity = this.C0();
        g.e(activity, "requireActivity()");
        // Sets the factory the view model initializer reads, so this must happen before the first
        // getViewModel call.
        this.viewModelFactory = ((AppComponent) z.z.f.b(activity)).viewModelFactoryProvider.get();
        this.M0(true);
    }

    @Override
    public View b0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        g.f(inflater, "inflater");

        // The bag must exist before the style subscription below adds to it.
        this.allocDisposeBag();
        // The header is inflated without attaching it to container, because it goes into the
        // activity's toolbar, not into this fragment's layout.
        View headerLayout = inflater.inflate(com.velrerio.app.R.layout.toolbar_tiitle, container, false);
        this.logoView = (ImageView) headerLayout.findViewById(com.velrerio.app.R.id.toolbar_logo);
        n activity = this.C0();
        // Outside MainActivity, or when findToolbar returns null, the header is never attached,
        // and d0 later finds the logo with no parent to detach.
        MainActivity parent = (MainActivity) (!(activity instanceof MainActivity) ? null : activity);
        if (parent != null) {
            ViewGroup toolbar = parent.findToolbar();
            if (toolbar != null) {
                toolbar.addView(headerLayout);
            }
        }

        Context context = this.E0();
        g.e(context, "requireContext()");
        ImageView logo = this.logoView;
        DashboardViewModel viewModel = this.getViewModel();
        g.f(context, "context");
        g.f(viewModel, "viewModel");
        // Each userStyleSettings emission goes to PayoutGraph along with the logo and context;
        // errors go to ErrorLogger, and the subscription is kept in the bag.
        c0.b.p.b disposeBag = viewModel.userStyleSettings.m().t(c0.b.o.a.a.a()).z(new PayoutGraph<>(logo, context), ErrorLogger.INSTANCE, a.c_4, a.d);
        g.e(disposeBag, "viewModel.userStyleSetti\u2026)\n            }\n        )");
        ViewUtils.addToBag(disposeBag, this.getDisposeBag());
        // The fragment's own view is a separate dashboard_container inflation; the header above is
        // not part of it.
        return inflater.inflate(com.velrerio.app.R.layout.dashboard_container, container, false);
    }

    @Override
    public void onViewModelTeardown() {
        // Only the view cache is cleared here; subscriptions stay in the dispose bag.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public void d0() {
        super.d0();
        ImageView logo = this.logoView;
        if (logo != null) {
            // Removes the logo's parent from that parent's own ViewGroup; when the logo is a
            // direct child of the inflated header, this takes the header back out of the toolbar
            // so it does not build up across view recreations.
            ViewParent parent = logo.getParent();
            if (parent != null) {
                ViewParent grandParent = parent.getParent();
                // If the grandparent is not a ViewGroup, nothing is removed.
                ViewGroup group = (ViewGroup) (!(grandParent instanceof ViewGroup) ? null : grandParent);
                if (group != null) {
                    group.removeView((View) parent);
                }
            }
        }

        // The cache holds views of the destroyed hierarchy, so it is emptied before a new view is
        // built.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    public final DashboardViewModel getViewModel() {
        return (DashboardViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Returns null without caching when no root view R exists; otherwise the result of
     * findViewById is stored even when it is null, and a later lookup that reads null searches
     * again.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        View cached = (View) this.viewCache.get(id);
        if (cached == null) {
            View root = this.R;
            if (root == null) {
                return null;
            }

            cached = root.findViewById(id);
            // Keys are autoboxed Integer ids, e.g. swipeToRefresh, so repeated lookups in v0 hit
            // the map instead of the tree.
            this.viewCache.put(id, cached);
        }

        return cached;
    }

    @Override
    public void v0(View view, Bundle savedInstanceState) {
        g.f(view, "view");
        SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) this.findCachedView(com.velrerio.app.R.id.swipeToRefresh);
        g.e(swipeLayout, "swipeToRefresh");
        // The same view is fetched again on the next line through the cache, which avoids a second
        // tree search.
        ViewUtils.setupSwipeRefresh(swipeLayout);
        ((SwipeRefreshLayout) this.findCachedView(com.velrerio.app.R.id.swipeToRefresh)).setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                DashboardContainerFragment fragment = DashboardContainerFragment.this;
                int initialState = DashboardContainerFragment.INITIAL_STATE;
                // A pull only asks the view model to reload; the spinner is stopped by the
                // progress subscription below, not here.
                fragment.getViewModel().reload();
            }
        });
        ((EmptyDashboardView) this.findCachedView(com.velrerio.app.R.id.dashboard_container_empty_content_view))
                .setContentView((FrameLayout) this.findCachedView(com.velrerio.app.R.id.dashboard_container));
        c0.b.f progress = this.getViewModel().progress.getProgress();
        c0.b.r.e progressConsumer = new c0.b.r.e() {
            @Override
            public void c(Object value) {
                // Only a false progress value acts, stopping the refresh spinner; true values are
                // ignored, so the spinner shows only when the user pulls.
                if (!(Boolean) value) {
                    SwipeRefreshLayout layout = (SwipeRefreshLayout) DashboardContainerFragment.this.findCachedView(com.velrerio.app.R.id.swipeToRefresh);
                    g.e(layout, "swipeToRefresh");
                    layout.setRefreshing(false);
                }

            }
        };
        // These handlers are reused for every later subscription in v0.
        c0.b.r.e<Throwable> onError = a.e_3;
        c0.b.r.a onComplete = a.c_4;
        c0.b.r.e<Object> onSubscribe = a.d;
        c0.b.p.b disposeBag = progress.z(progressConsumer, onError, onComplete, onSubscribe);
        g.e(disposeBag, "viewModel.progress.progr\u2026e\n            }\n        }");
        ViewUtils.addToBag(disposeBag, this.getDisposeBag());
        ProfileSubject profileEvents = this.getViewModel().profileEvents;
        l viewLifecycle = this.M();
        g.e(viewLifecycle, "viewLifecycleOwner");
        // Every profile emitted while the view lifecycle is active builds a new payout fragment,
        // so switching profiles replaces the dashboard's content each time.
        profileEvents.observe(viewLifecycle, new r() {
            @Override
            public void a(Object value) {
                DashboardProfile profile = (DashboardProfile) value;
                DashboardContainerFragment fragment = DashboardContainerFragment.this;
                int initialState = DashboardContainerFragment.INITIAL_STATE;
                // The filter is reset to the default before the new payout fragment is built for
                // the new profile.
                fragment.getViewModel().filter.c(KpiFilter.CREATOR.createDefault());
                profile.getDashboardType();
                HashMap arguments = new HashMap<>();
                arguments.put("profile", profile);
                PayoutFragmentArgs payoutArgs = new PayoutFragmentArgs(arguments, null);
                Bundle dashboardProfile = new Bundle();
                // Always true here because "profile" was just put, so the bundle always gets an
                // entry under that key.
                if (payoutArgs.arguments.containsKey("profile")) {
                    DashboardProfile argumentProfile = (DashboardProfile) payoutArgs.arguments.get("profile");
                    // Parcelable is checked first, so a DashboardProfile that is both Parcelable
                    // and Serializable is stored as Parcelable; a null profile also takes the
                    // Parcelable branch, where casting null yields null.
                    if (!Parcelable.class.isAssignableFrom(DashboardProfile.class) && argumentProfile != null) {
                        if (!Serializable.class.isAssignableFrom(DashboardProfile.class)) {
                            throw new UnsupportedOperationException(c.b.a.a.a.q(DashboardProfile.class,
                                    new StringBuilder(),
                                    " must implement Parcelable or Serializable or must be an Enum."));
                        }
                        dashboardProfile.putSerializable("profile", (Serializable) Serializable.class.cast(argumentProfile));
                    } else {
                        dashboardProfile.putParcelable("profile", (Parcelable) Parcelable.class.cast(argumentProfile));
                    }
                }
                g.e(dashboardProfile, "DashboardPayoutFragmentA\u2026er(it).build().toBundle()");
                m parentFragment = DashboardContainerFragment.this;
                m payoutFragment = new DashboardPayoutFragment();
                payoutFragment.K0(dashboardProfile);
                // The transaction is built on the fragment manager from s() with the alpha and nav
                // anim resources, then j receives the dashboard_container id and payoutFragment,
                // and f is called last.
                a0_2 fragmentManager = parentFragment.s();
                z.m.b.a fm = new z.m.b.a(fragmentManager);
                fm.k(com.velrerio.app.R.anim.alpha_transition, com.velrerio.app.R.anim.nav_default_exit_anim,
                        com.velrerio.app.R.anim.alpha_transition, com.velrerio.app.R.anim.nav_default_pop_exit_anim);
                fm.j(com.velrerio.app.R.id.dashboard_container, payoutFragment);
                fm.f();
            }
        });
        disposeBag = this.getViewModel().currentProfile.m().t(c0.b.o.a.a.a()).z(new c0.b.r.e() {
            @Override
            public void c(Object value) {
                DashboardProfile profile = (DashboardProfile) value;
                SwipeRefreshLayout layout = (SwipeRefreshLayout) DashboardContainerFragment.this.findCachedView(com.velrerio.app.R.id.swipeToRefresh);
                g.e(layout, "swipeToRefresh");
                // Any profile emission disables pull-to-refresh, and nothing in this class enables
                // it again.
                layout.setEnabled(false);
            }
        }, onError, onComplete, onSubscribe);
        g.e(disposeBag, "viewModel.currentProfile\u2026Enabled = false\n        }");
        ViewUtils.addToBag(disposeBag, this.getDisposeBag());
        disposeBag = this.getViewModel().selectedPeriod.m().t(c0.b.o.a.a.a()).z(new c0.b.r.e() {
            @Override
            public void c(Object value) {
                SelectedPeriod period = (SelectedPeriod) value;
                // The period is not read; each selection only rebuilds the activity's options
                // menu.
                DashboardContainerFragment.this.C0().invalidateOptionsMenu();
            }
        }, onError, onComplete, onSubscribe);
        g.e(disposeBag, "viewModel.selectedPeriod\u2026teOptionsMenu()\n        }");
        ViewUtils.addToBag(disposeBag, this.getDisposeBag());
        // The Hidden branch can show the dashboard container only because setContentView was
        // called on the empty view before this subscription.
        disposeBag = this.getViewModel().listState.t(c0.b.o.a.a.a()).z(new c0.b.r.e() {
            @Override
            public void c(Object value) {
                ListModelState.Placeholder it = (ListModelState.Placeholder) value;
                EmptyDashboardView emptyView = (EmptyDashboardView) DashboardContainerFragment.this.findCachedView(com.velrerio.app.R.id.dashboard_container_empty_content_view);
                g.e(it, "it");
                Objects.requireNonNull(emptyView);
                g.f(it, "state");
                // Show only the part of the placeholder that matches the list state.
                View contentView;
                // Loading shows just the progress bar and hides the dashboard content; contentView
                // is null-checked because it is set only by the container.
                if (it instanceof ListModelState.Placeholder.Loading) {
                    ViewUtils.show(emptyView.progressBar);
                    ViewUtils.hide(emptyView.contentLayout);
                    ViewUtils.hide(emptyView.listLayout);
                    contentView = emptyView.contentView;
                    if (contentView != null) {
                        ViewUtils.hide(contentView);
                    }
                } else if (it instanceof ListModelState.Placeholder.Hidden) {
                    // Hidden hides every placeholder part and shows the real content.
                    ViewUtils.hide(emptyView.progressBar);
                    ViewUtils.hide(emptyView.contentLayout);
                    ViewUtils.hide(emptyView.listLayout);
                    View content = emptyView.contentView;
                    if (content != null) {
                        ViewUtils.show(content);
                    }
                } else if (it instanceof ListModelState.Placeholder.Empty) {
                    ((ImageView) emptyView.findCachedView(com.velrerio.app.R.id.empty_list_indicator))
                            .setImageResource(com.velrerio.app.R.drawable.ic_baseline_check_circle_outline_24);
                    // Empty uses the check icon and the message in contentLayout, with listLayout
                    // kept hidden.
                    ViewUtils.hide(emptyView.progressBar);
                    ViewUtils.hide(emptyView.listLayout);
                    View emptyLayout = emptyView.contentLayout;
                    TextView messageView = (TextView) emptyLayout.findViewById(com.velrerio.app.R.id.empty_dashboard_content_message);
                    g.e(messageView, "empty_dashboard_content_message");
                    messageView.setText(((ListModelState.Placeholder.Empty) it).message);
                    ViewUtils.show(emptyLayout);
                    contentView = emptyView.contentView;
                    if (contentView != null) {
                        ViewUtils.hide(contentView);
                    }
                } else if (it instanceof ListModelState.Placeholder.Failure) {
                    ((ImageView) emptyView.findCachedView(com.velrerio.app.R.id.empty_list_indicator))
                            .setImageResource(com.velrerio.app.R.drawable.ic_error_indicator);
                    // Failure uses the error icon and fills title and message in listLayout, with
                    // contentLayout kept hidden.
                    ViewUtils.hide(emptyView.progressBar);
                    ViewUtils.hide(emptyView.contentLayout);
                    View listLayout = emptyView.listLayout;
                    TextView titleView = (TextView) listLayout.findViewById(com.velrerio.app.R.id.empty_list_content_title);
                    g.e(titleView, "empty_list_content_title");
                    ListModelState.Placeholder.Failure error = (ListModelState.Placeholder.Failure) it;
                    titleView.setText(error.title);
                    TextView messageView = (TextView) listLayout.findViewById(com.velrerio.app.R.id.empty_list_content_message);
                    g.e(messageView, "empty_list_content_message");
                    messageView.setText(error.message);
                    ViewUtils.show(listLayout);
                    contentView = emptyView.contentView;
                    if (contentView != null) {
                        ViewUtils.hide(contentView);
                    }
                }
                // The state is stored even for a Placeholder subtype that no branch matches, and
                // then no visibility changes.
                emptyView.setCurrentState(it);
            }
        }, onError, onComplete, onSubscribe);
        g.e(disposeBag, "viewModel.listState.obse\u2026updateState(it)\n        }");
        ViewUtils.addToBag(disposeBag, this.getDisposeBag());
        // Both calls come after the subscriptions above, so this class's own progress handling is
        // already in place.
        this.bindProgress(this.getViewModel().progress.getProgress());
        this.setUpBaseViewModel(this.getViewModel());
    }
}
