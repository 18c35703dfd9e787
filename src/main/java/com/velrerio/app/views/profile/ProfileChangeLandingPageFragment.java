/*
 * Shows the landing-page choices as a check list and saves the user's pick. Items come from the
 * view model's simulations state, mapped through LandingPageMapper. The selected id follows
 * landingPageRelay. Checking an item writes the page key to preferences and then pushes the page
 * onto that relay, which in turn updates the selection. View lookups go through a per-fragment
 * cache that d0 clears.
 */
package com.velrerio.app.views.profile;

import android.os.Bundle;
import android.view.View;

import app.dashboard.DashboardViewModel2;
import app.dashboard.ListModelState;
import app.di.ViewUtils;
import app.landingpage.LandingPage;
import app.session.network.TenantPrefs;
import app.settings.CheckSettingsModel;
import app.settings.ProfileCheckListFragment;
import app.translation.TranslationKey;

import com.velrerio.app.views.common.EmptyContentView;

import java.util.HashMap;
import java.util.List;

public final class ProfileChangeLandingPageFragment extends ProfileCheckListFragment {
    public HashMap viewCache;

    /**
     * Returns null while the root view R is absent. A null lookup result is stored, but it reads
     * as a miss, so the lookup is retried on the next call.
     */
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

    @Override
    public c0.b.f<List<c.c.a.a.h>> getItems() {
        // Each emission of simulationsStateRelay is mapped to check items by LandingPageMapper.
        c0.b.f items = getViewModel().simulationsStateRelay.t(c0.b.o.a.a.a()).s(LandingPageMapper.INSTANCE);
        return items;
    }

    @Override
    public void onItemChecked(CheckSettingsModel newCheck) {
        TenantPrefs.track$default(TenantPrefs.INSTANCE, 35, null, 2);
        this.adapter.a_4.b();
        DashboardViewModel2 viewModel = getViewModel();
        String id = newCheck.id;
        // The id is the enum name set by LandingPageMapper, and valueOf throws
        // IllegalArgumentException for any other string, so ids must come from that mapper.
        LandingPage landingPage = LandingPage.valueOf(id);
        // Persist the chosen landing page, then publish it to observers
        viewModel.preferences.preferences.edit().putString("sd82sdf23498jdfvd0f9n983f4", landingPage != null ? landingPage.key : null).commit();
        // commit() writes synchronously, so the key is already stored when subscribers to this
        // relay, including the selection binding in v0, react.
        viewModel.landingPageRelay.c(landingPage);
    }

    @Override
    public void r0() {
        P = true;
        setTitle(TranslationKey.PROFILE_PREFERENCES_DEFAULT_LANDING_PAGE_TITLE);
    }

    @Override
    public void v0(View view, Bundle bundle) {
        super.v0(view, bundle);
        // Placeholder states from the list state drive the empty-content view, and the
        // subscription is tied to getViewDisposables().
        c0.b.f states = ViewUtils.listState(getViewModel().simulationsStateRelay);
        c0.b.r.e<ListModelState.Placeholder> stateConsumer = new c0.b.r.e<ListModelState.Placeholder>() {
            @Override
            public void c(ListModelState.Placeholder state) {
                ((EmptyContentView) ProfileChangeLandingPageFragment.this.findCachedView(com.velrerio.app.R.id.empty_content_view)).applyState(state);
            }
        };
        c0.b.r.e<Throwable> onError = c0.b.s.b.a.e_3;
        c0.b.r.a onComplete = c0.b.s.b.a.c_4;
        c0.b.r.e<Object> onSubscribe = c0.b.s.b.a.d;
        ViewUtils.addDisposable(states.z(stateConsumer, onError, onComplete, onSubscribe), getViewDisposables());
        // Keeps the checked row in step with the stored landing page, using the enum name so that
        // it matches the ids LandingPageMapper produces.
        ViewUtils.addDisposable(getViewModel().landingPageRelay.z(new c0.b.r.e<LandingPage>() {
            @Override
            public void c(LandingPage landingPage) {
                ProfileChangeLandingPageFragment.this.settingsHolder.selectedId = landingPage.name();
            }
        }, onError, onComplete, onSubscribe), getViewDisposables());
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void d0() {
        super.d0();
        // Cache clearing runs after the superclass teardown, so findCachedView cannot hand out
        // views from the discarded layout.
        _$_clearFindViewByIdCache();
    }
}
