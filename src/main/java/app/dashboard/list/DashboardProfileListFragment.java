/*
 * Shows the dashboard profiles passed in the PARAM_KEY argument, marks the one matching
 * CURRENT_PROFILE, and reports a tapped profile to the parent. Both arguments are read through
 * ViewUtils.lazyArgument. X registers ProfileItemBinding for IdValueModel rows on the single
 * adapter, v0 attaches that adapter to the RecyclerView, and R turns each profile into an
 * IdValueModel, fills the adapter and moves the list to the current profile. ProfileItemBinding
 * and ProfileClickListener read the same arguments back through this fragment, so every row and
 * every tap compares against the same current profile.
 */
package app.dashboard.list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrerio.app.viewmodels.dashboard.DashboardProfile;

import app.di.ViewUtils;
import app.translation.TranslationKey;
import app.ui.dialog.IdValueModel;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class DashboardProfileListFragment extends z.m.b.l {
    public final c.c.a.a.f adapter = new c.c.a.a.f();
    /**
     * The current profile may be null. Every reader maps that to a null id, so no row is marked
     * and the list is not moved.
     */
    public final Lazy currentProfileArg$delegate = ViewUtils.lazyArgument(this, "CURRENT_PROFILE");
    public final Lazy profilesArg$delegate = ViewUtils.lazyArgument(this, "PARAM_KEY");

    /**
     * Lookups keyed by view id. The map is created on first use and cleared in d0. A stored null
     * reads the same as a missing entry, so a view that was not found is looked up again next
     * time.
     */
    public HashMap _$_findViewCache;
    public static final int DEFAULT_POSITION;

    @Override
    public View b0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.velrerio.app.R.layout.fragment_popup_list, container, false);
    }

    @Override
    public void v0(View view, Bundle savedInstanceState) {
        RecyclerView recyclerView = (RecyclerView)this._$_findCachedViewById(com.velrerio.app.R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.E0(), RecyclerView.VERTICAL, false));
        recyclerView = (RecyclerView)this._$_findCachedViewById(com.velrerio.app.R.id.recyclerView);
        recyclerView.setAdapter(this.adapter);
        recyclerView = (RecyclerView)this._$_findCachedViewById(com.velrerio.app.R.id.recyclerView);
        z.u.b.d itemAnimator = new z.u.b.d();
        itemAnimator.c_4 = 500L;
        itemAnimator.g = false;
        recyclerView.setItemAnimator(itemAnimator);
    }

    @Override
    public void R(Bundle savedInstanceState) {
        P = true;
        // _$_findCachedViewById returns null when there is no view to search. This method
        // therefore needs the view to exist, or setText throws NullPointerException.
        TextView listTitle = (TextView)this._$_findCachedViewById(com.velrerio.app.R.id.popup_list_title_title);
        listTitle.setText(TranslationKey.DASHBOARD_CHOOSE_DASHBOARD_TITLE.translate());
        c.c.a.a.f adapter = this.adapter;
        Iterable<DashboardProfile> profiles = this.getProfiles();
        ArrayList<IdValueModel> items = new ArrayList<>(c.h.a.a.e(profiles, 10));
        Iterator<DashboardProfile> profileIterator = profiles.iterator();

        // Each profile becomes an IdValueModel built from its id and name, in list order, so
        // adapter position i holds profile i.
        while(profileIterator.hasNext()) {
            DashboardProfile host = profileIterator.next();
            items.add(new IdValueModel(host.getId(), host.getName()));
        }

        adapter.q(items);

        // Scroll to the currently selected profile, if it is in the list.
        List<DashboardProfile> profileList = this.getProfiles();
        // Linear search for the first profile whose id equals the current id. The loop leaves
        // index at that position, or at -1 when the iterator runs out. With ids [a, b, c] and
        // current b it gives 1. A null current id gives -1 unless some profile's own id is null,
        // because Intrinsics.areEqual treats two nulls as equal.
        int index = 0;
        Iterator<DashboardProfile> iterator = profileList.iterator();

        while(true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }

            String id = iterator.next().getId();
            DashboardProfile currentProfile = (DashboardProfile)this.currentProfileArg$delegate.getValue();
            String currentId;
            if (currentProfile != null) {
                currentId = currentProfile.getId();
            } else {
                currentId = null;
            }

            if (Intrinsics.areEqual(id, currentId)) {
                break;
            }

            ++index;
        }

        // The index is passed to the RecyclerView only when a match was found.
        if (index != -1) {
            RecyclerView recyclerView = (RecyclerView)this._$_findCachedViewById(com.velrerio.app.R.id.recyclerView);
            recyclerView.scrollToPosition(index);
        }

    }

    @Override
    public void X(Bundle savedInstanceState) {
        super.X(savedInstanceState);
        this.adapter.k = true;
        // ProfileItemBinding is registered together with the bottom_select_item layout and the
        // IdValueModel class.
        this.adapter.p(new c.c.a.a.k.c_2<>(com.velrerio.app.R.layout.bottom_select_item, IdValueModel.class, new ProfileItemBinding(this)));
    }

    /**
     * Unchecked cast of the argument value. ProfileClickListener reads this list again to map a
     * row id back to its profile.
     */
    public final List<DashboardProfile> getProfiles() {
        return (List)this.profilesArg$delegate.getValue();
    }

    /**
     * Looks the view up under this.R once and caches the result. If this.R is null it returns null
     * and caches nothing.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(id);
        if (view == null) {
            View rootView = this.R;
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void d0() {
        // Clearing the cache makes later lookups search the current view instead of returning
        // views found earlier.
        super.d0();
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }

    }

    static {
        DEFAULT_POSITION = 0;
    }

    /**
     * Binds one profile row and marks the currently selected profile.
     */
    static final class ProfileItemBinding implements c.c.a.a.k.c_2.a {
        final DashboardProfileListFragment fragment;

        ProfileItemBinding(DashboardProfileListFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void a(Object model, c.c.a.a.k.d finder, List list) {
            IdValueModel profile = (IdValueModel)model;
            ((TextView)finder.b(com.velrerio.app.R.id.bottom_select_text)).setText((CharSequence)profile.valueProvider.invoke());
            View indicator = finder.b(com.velrerio.app.R.id.bottom_select_indicator);
            int visibility;
            // The current profile is read again for every bound row.
            DashboardProfile currentProfile = (DashboardProfile)this.fragment.currentProfileArg$delegate.getValue();
            String currentId;
            if (currentProfile != null) {
                currentId = currentProfile.getId();
            } else {
                currentId = null;
            }

            // TextUtils.equals treats two nulls as equal, so with no current profile a row whose
            // id is null would still be marked.
            if (TextUtils.equals(currentId, (CharSequence)profile.idProvider.invoke())) {
                // 0 is View.VISIBLE and 8 is View.GONE, so only the matching row shows its
                // indicator and the others take no space.
                visibility = 0;
            } else {
                visibility = 8;
            }

            indicator.setVisibility(visibility);
            View rootView = finder.a();
            // A new click listener on every bind carries this row's model, so a reused view
            // reports the profile it currently shows.
            rootView.setOnClickListener(new ProfileClickListener(this, profile));
        }
    }

    /**
     * ProfileClickListener calls this only when fragment.G implements it.
     */
    public interface ProfileSelectionListener {
        void onProfileSelected(DashboardProfile profile);
    }
}
