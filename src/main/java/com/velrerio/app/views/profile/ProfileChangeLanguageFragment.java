/*
 * Shows the available languages as a check list and switches the active profile language when one
 * is checked. The view model is resolved lazily from the host activity's view model store with the
 * injected factory, so any fragment of that activity asking for the same class gets the same
 * instance. Setup runs in X (factory and row renderer), then b0 (inflation and subscriptions),
 * then v0 (touch blocking). The lazy view model needs the factory set in X before it is first
 * used. While progress is true, list touches are blocked. Checking an item starts setActiveProfile
 * with a retry consumer and error forwarding.
 */
package com.velrerio.app.views.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dashboard.DashboardViewModel2;
import app.dashboard.ErrorForwarder;
import app.dashboard.RetryConsumer;
import app.di.AppComponent;
import app.di.ViewUtils;
import app.session.RecyclerTouchBlocker;
import app.session.network.TenantPrefs;
import app.settings.CheckSettingsModel;
import app.settings.ProfileListFragment;
import app.settings.SettingsCheckHolder;
import app.translation.Language;
import app.translation.TranslationKey;

import c0.b.s.b.a;

import java.util.HashMap;
import java.util.List;

import z.b.c.i;
import z.m.b.n;
import z.p.a0_2;
import z.p.y_2;
import z.p.z_2;

public final class ProfileChangeLanguageFragment extends ProfileListFragment implements SettingsCheckHolder.CheckCallback {
    public HashMap viewCache;
    /**
     * Resolution is deferred to the first getViewModel() call, and by then X must already have set
     * the factory.
     */
    public final e0.c_2 viewModelLazy$delegate = c.h.a.a.r(new ViewModelInitializer());
    /**
     * Takes this fragment as its check callback and keeps selectedId, which the language
     * subscription in b0 updates.
     */
    public final SettingsCheckHolder settingsHolder = new SettingsCheckHolder(this, null);
    /**
     * Added to the recycler as a touch listener in v0, and its isBlocked flag follows the progress
     * stream.
     */
    public final RecyclerTouchBlocker touchBlocker = new RecyclerTouchBlocker();

    @Override
    public void d0() {
        super.d0();
        // Cache clearing runs after the superclass teardown, so no stale views are returned later.
        _$_clearFindViewByIdCache();
    }

    public final DashboardViewModel2 getViewModel() {
        return (DashboardViewModel2) this.viewModelLazy$delegate.getValue();
    }

    /* Resolves the view model from the activity's view model store. */
    final class ViewModelInitializer extends e0.n.c.h implements e0.n.b.a {
        ViewModelInitializer() {
            super(0);
        }

        @Override
        public DashboardViewModel2 invoke() {
            ProfileChangeLanguageFragment fragment = ProfileChangeLanguageFragment.this;
            ComponentActivity activity = fragment.C0();
            z_2.b factory = fragment.getViewModelFactory();
            a0_2 store = new a0_2(activity.getViewModelStore());
            String canonicalName = DashboardViewModel2.class.getCanonicalName();
            // The canonical name is null for local and anonymous classes, which leads to the
            // exception below.
            if (canonicalName != null) {
                // The key is the fixed prefix plus the canonical name, giving
                // androidx.lifecycle.ViewModelProvider.DefaultKey:app.dashboard.DashboardViewModel2,
                // so repeated calls hit the same slot.
                String key = c.b.a.a.a.u("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
                y_2 viewModel = store.a.get(key);
                // An existing instance is reused, and a factory of type z_2.e gets a callback with
                // it first.
                if (DashboardViewModel2.class.isInstance(viewModel)) {
                    if (factory instanceof z_2.e) {
                        ((z_2.e) factory).b(viewModel);
                    }
                } else {
                    // Otherwise a new instance is created, through the keyed method when the
                    // factory is a z_2.c_2. It is then stored, and any instance it displaces has
                    // b() called on it.
                    viewModel = factory instanceof z_2.c_2 ? ((z_2.c_2) factory).c(key, DashboardViewModel2.class) : factory.a(DashboardViewModel2.class);
                    y_2 previous = store.a.put(key, viewModel);
                    if (previous != null) {
                        previous.b();
                    }
                }
                return (DashboardViewModel2) viewModel;
            }
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
    }

    @Override
    public void v0(View view, Bundle bundle) {
        super.v0(view, bundle);
        ((RecyclerView) findCachedView(com.velrerio.app.R.id.recyclerView)).addOnItemTouchListener(this.touchBlocker);
    }

    @Override
    public void hideRefreshIndicator() {
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) findCachedView(com.velrerio.app.R.id.swipeToRefresh);
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void X(Bundle bundle) {
        super.X(bundle);
        // A null bundle marks a fresh creation, so the event is tracked once and not again when
        // the fragment is recreated from saved state.
        if (bundle == null) {
            TenantPrefs.track$default(TenantPrefs.INSTANCE, 33, null, 2);
        }
        n activity = C0();
        // The factory must be set here, before anything calls getViewModel(), because the lazy
        // initializer reads it.
        this.viewModelFactory = ((AppComponent) z.z.f.b(activity)).viewModelFactoryProvider.get();
        // Registers the check_settings layout for CheckSettingsModel items, bound through
        // settingsHolder.
        this.adapter.p(new c.c.a.a.k.c_2<>(com.velrerio.app.R.layout.check_settings, CheckSettingsModel.class, this.settingsHolder));
    }

    @Override
    public View b0(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        initViews();
        View inflate = layoutInflater.inflate(com.velrerio.app.R.layout.fragment_profile, viewGroup, false);
        c0.b.f currentLanguage = getViewModel().languageRelay;
        c0.b.r.e<Language> languageConsumer = new c0.b.r.e<Language>() {
            @Override
            public void c(Language language) {
                // rawValue matches the ids LanguageMapper produces, so the active language's row
                // is the selected one.
                ProfileChangeLanguageFragment.this.settingsHolder.selectedId = language.rawValue;
            }
        };
        c0.b.r.e<Throwable> onError = a.e_3;
        c0.b.r.a onComplete = a.c_4;
        c0.b.r.e<Object> onSubscribe = a.d;
        c0.b.p.b languageDisposable = currentLanguage.z(languageConsumer, onError, onComplete, onSubscribe);
        ViewUtils.addDisposable(languageDisposable, getViewDisposables());
        // On each title translation, the action bar title is set only when the host activity is an
        // i with a non-null action bar, and the adapter is refreshed either way.
        ViewUtils.addDisposable(TranslationKey.PROFILE_PREFERENCES_LANGUAGE.observeTranslation().z(new c0.b.r.e<String>() {
            @Override
            public void c(String title) {
                z.b.c.a actionBar;
                n activity = ProfileChangeLanguageFragment.this.q();
                if (!(activity instanceof i)) {
                    activity = null;
                }
                i appCompatActivity = (i) activity;
                if (appCompatActivity != null && (actionBar = appCompatActivity.u()) != null) {
                    actionBar.s(title);
                }
                ProfileChangeLanguageFragment.this.adapter.a_4.b();
            }
        }, onError, onComplete, onSubscribe), getViewDisposables());
        c0.b.f progressObservable = getViewModel().progress.observe();
        ViewUtils.addDisposable(progressObservable.z(new c0.b.r.e<Boolean>() {
            @Override
            public void c(Boolean value) {
                RecyclerTouchBlocker touchBlocker = ProfileChangeLanguageFragment.this.touchBlocker;
                touchBlocker.isBlocked = value;
            }
        }, onError, onComplete, onSubscribe), getViewDisposables());
        // The same progress stream also feeds the inherited progress binding, alongside the touch
        // blocker above.
        bindProgress(progressObservable);
        return inflate;
    }

    @Override
    public c0.b.f<List<c.c.a.a.h>> getItems() {
        // Each emission of profilesRelay is mapped to check items by LanguageMapper.
        c0.b.f items = getViewModel().profilesRelay.s(LanguageMapper.INSTANCE);
        return items;
    }

    @Override
    public void onItemChecked(CheckSettingsModel newCheck) {
        this.adapter.a_4.b();
        TenantPrefs.track$default(TenantPrefs.INSTANCE, 34, null, 2);
        DashboardViewModel2 viewModel = getViewModel();
        // Only the id is available from the checked item, so the Language is built with an empty
        // second argument.
        Language language = new Language(newCheck.id, "");
        // The request passes through addProgress. Success goes to RetryConsumer and errors go to
        // ErrorForwarder. The disposable joins the view model's disposables rather than this
        // fragment's view disposables.
        c0.b.p.b disposable = viewModel.addProgress(viewModel.sessionService.setActiveProfile(language)).z(new RetryConsumer<>(viewModel, language), new ErrorForwarder<>(viewModel), a.c_4, a.d);
        ViewUtils.addDisposable(disposable, viewModel.disposables);
    }

    @Override
    public void _$_clearFindViewByIdCache() {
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
        this.viewCache.put(i, findViewById);
        return findViewById;
    }
}
