/*
 * Shows a searchable, paged list of PopulationEntry rows with pull-to-refresh and an empty-state
 * view, all driven by a PeopleViewModel taken from the activity's store. Dependencies come from
 * the AppComponent in X, where the adapter also gets a row binder and a load-more binder. The
 * fragment changes the list only by pushing new HierarchyFilter values (a page number and a search
 * phrase) into hierarchyFilter. It renders what comes back through subscriptions to
 * populationEntries, which are made in v0 and added to the dispose bag. A child-fragment callback,
 * registered in X and passed to q0 in c0, switches the status-bar color and app bar visibility for
 * PeopleDetailsFragment. Views are read through a per-id cache that d0 and onViewModelTeardown
 * clear.
 */
package com.velrerio.app.views.people;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.di.AppComponent;
import app.di.ViewUtils;
import app.dashboard.HierarchyFilter;
import app.dashboard.ListModelState;
import app.dashboard.PeopleViewModel;
import app.notification.document.PopulationEntry;
import com.mobile.app.session.PeopleAdapter;
import app.session.SearchQueryListener;
import app.translation.TranslationKey;
import app.ui.dialog.BaseFragment;
import app.ui.dialog.EndlessScrollListener;
import com.github.vivchar.rendererrecyclerviewadapter.LoadMoreViewBinder;
import app.people.PeopleListClickListener;

import c.g.a.s;

import c0.b.s.b.a;

import com.velrerio.app.views.common.EmptyContentView;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import z.m.b.m;
import z.m.b.n;
import z.p.a0_2;
import z.p.y_2;
import z.p.z_2;

public final class PeopleFragment extends BaseFragment {
    public static final int INITIAL_PAGE = 0;
    public s picasso;
    /**
     * Maps view ids to views found under R. It stays null until findCachedView first runs, and it
     * is cleared in d0 and onViewModelTeardown so a later layout does not get views from an
     * earlier one.
     */
    public HashMap viewCache;

    // Resolves the view model from the activity's store, creating it with the injected factory when absent.
    public final e0.c_2 viewModel = c.h.a.a.r(new e0.n.b.a() {
        @Override
        public Object invoke() {
            ComponentActivity activity = PeopleFragment.this.C0();
            z_2.b factory = PeopleFragment.this.getViewModelFactory();
            a0_2 store = new a0_2(activity.getViewModelStore());
            String canonicalName = PeopleViewModel.class.getCanonicalName();
            if (canonicalName != null) {
                Class<PeopleViewModel> modelClass = PeopleViewModel.class;
                // This is the same key form androidx ViewModelProvider uses for its default key,
                // so this lookup and any default-key lookup on the same store share one instance.
                String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
                y_2 instance = store.a.get(key);
                // A stored instance of the right class is reused; a factory of the z_2.e kind is
                // also handed that instance through b.
                if (modelClass.isInstance(instance)) {
                    if (factory instanceof z_2.e) {
                        ((z_2.e)factory).b(instance);
                    }
                } else {
                    // Otherwise a new model is built, passing the key when the factory is of the
                    // z_2.c_2 kind. Storing it replaces any earlier entry under the key, and b()
                    // is called on the displaced one.
                    instance = factory instanceof z_2.c_2 ? ((z_2.c_2)factory).c(key, PeopleViewModel.class) : factory.a(PeopleViewModel.class);
                    y_2 previous = store.a.put(key, instance);
                    if (previous != null) {
                        previous.b();
                    }
                }
                return instance;
            }
            // Reached only when getCanonicalName returns null, as it does for local and anonymous
            // classes.
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
    });
    public final PeopleAdapter adapter = new PeopleAdapter();
    public final SearchQueryListener searchHelper = new SearchQueryListener();
    /**
     * Each call handles one child fragment: PeopleDetailsFragment gets the status_background color
     * with the app bar hidden, and any other fragment gets altoCoolGray70 with the app bar shown.
     */
    public final z.m.b.a0_2.l fragmentCallbacks = new z.m.b.a0_2.l() {
        @Override
        public void a(z.m.b.a0_2 fm, m childFragment, View v, Bundle bundle) {
            Activity currentActivity;
            Window currentWindow;
            View decorView;
            View view;
            if (childFragment instanceof PeopleDetailsFragment) {
                Activity activity = PeopleFragment.this.C0();
                Window window = activity.getWindow();
                n hostActivity = PeopleFragment.this.C0();
                window.setStatusBarColor(ViewUtils.getColorCompat(hostActivity, com.velrerio.app.R.color.status_background));
                // Activity, window, decor view and app_bar_layout are each null-checked, so a
                // missing activity or a layout without that id leaves the bar as it was.
                currentActivity = PeopleFragment.this.q();
                if (currentActivity != null) {
                    currentWindow = currentActivity.getWindow();
                    if (currentWindow != null) {
                        decorView = currentWindow.getDecorView();
                        if (decorView != null) {
                            view = decorView.findViewById(com.velrerio.app.R.id.app_bar_layout);
                            if (view != null) {
                                ViewUtils.hideView(view);
                            }
                        }
                    }
                }
            } else {
                Activity activity = PeopleFragment.this.C0();
                Window window = activity.getWindow();
                n hostActivity = PeopleFragment.this.C0();
                window.setStatusBarColor(ViewUtils.getColorCompat(hostActivity, com.velrerio.app.R.color.altoCoolGray70));
                currentActivity = PeopleFragment.this.q();
                if (currentActivity != null) {
                    currentWindow = currentActivity.getWindow();
                    if (currentWindow != null) {
                        decorView = currentWindow.getDecorView();
                        if (decorView != null) {
                            view = decorView.findViewById(com.velrerio.app.R.id.app_bar_layout);
                            if (view != null) {
                                ViewUtils.showView(view);
                            }
                        }
                    }
                }
            }
        }
    };

    /**
     * Every listener and observer below reads the model through here, so all of them act on the
     * same instance held by viewModel.
     */
    public final PeopleViewModel getViewModel() {
        return (PeopleViewModel) viewModel.getValue();
    }

    @Override
    public void R(Bundle bundle) {
        P = true;
        M0(true);
    }

    @Override
    public void X(Bundle bundle) {
        super.X(bundle);
        n activity = C0();
        // viewModelFactory must be set here, before v0 first calls getViewModel, because the
        // factory is only read when the model is created.
        AppComponent component = (AppComponent) z.z.f.b(activity);
        viewModelFactory = component.viewModelFactoryProvider.get();
        picasso = component.picasooProvider.get();
        adapter.k = true;
        PeopleAdapter peopleAdapter = adapter;
        // Row binder for people_element: it loads the avatar through the picasso field with a
        // placeholder chosen from the entry, then sets the name and description and attaches a
        // click listener that carries the entry.
        peopleAdapter.p(new c.c.a.a.k.c_2<>(com.velrerio.app.R.layout.people_element, PopulationEntry.class, new ItemHandler() {
            @Override
            public void a(Object item, c.c.a.a.k.d finder, List list) {
                PopulationEntry model = (PopulationEntry)item;
                c.g.a.w request = ViewUtils.loadImage(PeopleFragment.this.picasso, model.image);
                request.e(ViewUtils.getAvatarPlaceholder(model));
                request.c((ImageView)finder.b(com.velrerio.app.R.id.people_avatar), null);
                View peopleTitle = finder.b(com.velrerio.app.R.id.people_title);
                ((TextView)peopleTitle).setText(model.name);
                View peopleDescription = finder.b(com.velrerio.app.R.id.people_description);
                ((TextView)peopleDescription).setText(model.description);
                finder.a().setOnClickListener(new PeopleListClickListener(this, model));
            }
        }));
        peopleAdapter = adapter;
        // Second binder, for the load_more layout, registered next to the people rows.
        peopleAdapter.p(new LoadMoreViewBinder(com.velrerio.app.R.layout.load_more));
        // Pairs with the q0 call on the same fragmentCallbacks object in c0.
        C().d0(fragmentCallbacks, false);
    }

    @Override
    public View b0(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // Allocated before v0 adds its subscriptions to getDisposeBag().
        allocDisposeBag();
        logger.c("onCreateView people");
        return inflater.inflate(com.velrerio.app.R.layout.fragment_people, viewGroup, false);
    }

    @Override
    public void c0() {
        C().q0(fragmentCallbacks);
        P = true;
    }

    @Override
    public void d0() {
        super.d0();
        HashMap cache = viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void r0() {
        P = true;
        setTitleFromTranslation(TranslationKey.PEOPLE_TITLE);
    }

    @Override
    public void v0(View view, Bundle bundle) {
        RecyclerView recyclerView = (RecyclerView)findCachedView(com.velrerio.app.R.id.recyclerView);
        setUpRecyclerView(recyclerView, true);
        RecyclerView peopleList = (RecyclerView)findCachedView(com.velrerio.app.R.id.recyclerView);
        peopleList.setAdapter(adapter);
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout)findCachedView(com.velrerio.app.R.id.swipeToRefresh);
        ViewUtils.enableSwipeRefresh(swipeRefreshLayout);
        ((SwipeRefreshLayout)findCachedView(com.velrerio.app.R.id.swipeToRefresh)).setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                PeopleViewModel viewModel = getViewModel();
                HierarchyFilter value = viewModel.hierarchyFilter.G();
                if (value != null) {
                    viewModel.hierarchyFilter.c(HierarchyFilter.copy$default(value, 1, null, 2));
                }
                if (viewModel.hierarchy.G() == null) {
                    viewModel.loadHierarchy();
                }
            }
        });
        final EndlessScrollListener scrollListener = new EndlessScrollListener() {
            @Override
            public void onLoadMore(int visibleItemCount, int totalItemCount) {
                // The next page is requested only when the state reports more pages and is not
                // busy, which keeps repeated scroll events from pushing duplicate page requests.
                ListModelState listModelState = getViewModel().populationEntries.G();
                if (listModelState != null && listModelState.hasMorePages) {
                    ListModelState<PopulationEntry> current = getViewModel().populationEntries.G();
                    if (current != null && !current.isBusy()) {
                        PeopleFragment.this.adapter.showLoadMore();
                        PeopleViewModel viewModel = getViewModel();
                        HierarchyFilter filter = viewModel.hierarchyFilter.G();
                        if (filter != null) {
                            c.e.a.b<HierarchyFilter> filterRelay = viewModel.hierarchyFilter;
                            ListModelState listPage = viewModel.populationEntries.G();
                            // Example: currentPage 3 pushes a filter for page 4 with the same
                            // search. If the state reads null here, page 1 is pushed.
                            filterRelay.c(HierarchyFilter.copy$default(filter, (listPage != null ? listPage.currentPage : 0) + 1, null, 2));
                        }
                    }
                }
            }
        };
        ((RecyclerView)findCachedView(com.velrerio.app.R.id.recyclerView)).addOnScrollListener(scrollListener);
        // Each query emission also goes to SearchTextConsumer, separately from the timed filter
        // update below.
        c0.b.f queryChanges = searchHelper.queryRelay.m();
        SearchTextConsumer searchConsumer = SearchTextConsumer.instance;
        c0.b.r.e<Throwable> onError = a.e_3;
        c0.b.r.a onComplete = a.c_4;
        c0.b.r.e<Object> onSubscribe = a.d;
        c0.b.p.b searchDisposable = queryChanges.z(searchConsumer, onError, onComplete, onSubscribe);
        ViewUtils.addTo(searchDisposable, getDisposeBag());
        // Phrases that pass the 500 ms step on queryRelay restart the list. A null phrase becomes
        // the empty string, and a phrase equal to the current search is ignored. Example: search
        // "" and phrase "abc" push HierarchyFilter(1, "abc").
        c0.b.p.b queryDisposable = searchHelper.queryRelay.k(500L, TimeUnit.MILLISECONDS).m().z(new c0.b.r.e() {
            @Override
            public void c(Object o) {
                String phrase = (String) o;
                PeopleViewModel viewModel = getViewModel();
                if (phrase == null) {
                    phrase = "";
                }
                HierarchyFilter filter = viewModel.hierarchyFilter.G();
                if (filter != null && !Objects.equals(filter.search, phrase)) {
                    c.e.a.b<HierarchyFilter> filterRelay = viewModel.hierarchyFilter;
                    filterRelay.c(new HierarchyFilter(1, phrase));
                }
            }
        }, onError, onComplete, onSubscribe);
        ViewUtils.addTo(queryDisposable, getDisposeBag());
        // Each new list stops the refresh spinner and resets the scroll listener's loading flag
        // before it replaces the adapter items.
        c0.b.p.b listDisposable = ViewUtils.asListFlow(getViewModel().populationEntries).z(new c0.b.r.e() {
            @Override
            public void c(Object o) {
                List people = (List) o;
                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout)PeopleFragment.this.findCachedView(com.velrerio.app.R.id.swipeToRefresh);
                refreshLayout.setRefreshing(false);
                scrollListener.loading = false;
                PeopleFragment.this.adapter.setItems(people);
            }
        }, onError, onComplete, onSubscribe);
        ViewUtils.addTo(listDisposable, getDisposeBag());
        // Placeholder states from populationEntries are passed to EmptyContentView, which is kept
        // separate from the list items above.
        c0.b.p.b stateDisposable = ViewUtils.asStateFlow(getViewModel().populationEntries).z(new c0.b.r.e() {
            @Override
            public void c(Object o) {
                ListModelState.Placeholder state = (ListModelState.Placeholder) o;
                EmptyContentView emptyContentView = (EmptyContentView)PeopleFragment.this.findCachedView(com.velrerio.app.R.id.empty_content_view);
                emptyContentView.applyState(state);
            }
        }, onError, onComplete, onSubscribe);
        ViewUtils.addTo(stateDisposable, getDisposeBag());
        setUpBaseViewModel(getViewModel());
        bindProgress(getViewModel().progress.b());
    }

    @Override
    public void a0(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(com.velrerio.app.R.menu.search_menu, menu);
        // Attaches searchHelper, whose queryRelay v0 observes, to the inflated search_menu.
        SearchQueryListener.setupSearchItem$default(searchHelper, menu, 0, 2);
    }

    @Override
    public void onViewModelTeardown() {
        HashMap cache = viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    // Binds a people row; the row's click listener reaches the fragment through it.
    public abstract class ItemHandler implements c.c.a.a.k.c_2.a {
        public final PeopleFragment getFragment() {
            return PeopleFragment.this;
        }
    }

    /**
     * Each id is looked up once under R and then served from the map. Callers cast and dereference
     * the result, so they must run while R is set. If R is null, null is returned and nothing is
     * cached. A null result from findViewById is stored, but it reads back as null, so the next
     * call searches again.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View rootView = R;
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
