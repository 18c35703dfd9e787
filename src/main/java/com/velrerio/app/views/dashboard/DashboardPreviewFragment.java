/*
 * Shows a preview of one person's dashboard, built from the navigation arguments and the
 * activity-scoped PeopleViewModel. Dependencies are injected before any view exists, and the
 * dispose bag is allocated when the layout is inflated. Only after both does view setup wire the
 * two vertical lists, the app bar listeners, and a subscription to the people hierarchy that
 * involves PreviewPeopleMapper, DashboardPreviewHeaderBinder and PreviewErrorHandler. That order
 * matters because setup reads viewModel and adds to the bag. KPI cards come straight from the
 * arguments and are bound with the arguments' settings, while view lookups go through a per-id
 * cache that teardown empties.
 */
package com.velrerio.app.views.dashboard;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dashboard.PeopleViewModel;
import app.dashboard.list.AppBarOffsetListener;
import app.dashboard.list.DashboardHeaderClickListener;
import app.dashboard.list.DashboardPreviewFragmentArgs;
import app.dashboard.list.DashboardPreviewHeaderBinder;
import app.dashboard.list.PreviewErrorHandler;
import app.dashboard.list.PreviewPeopleMapper;
import app.dashboard.list.PreviewSubtitleProvider;
import app.di.AppComponent;
import app.di.ViewUtils;
import app.ui.dialog.BaseFragment;
import app.ui.dialog.DoubleLineBinder;
import app.ui.dialog.DoubleLineModel;

import com.google.android.material.appbar.AppBarLayout;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.velrerio.app.R;
import com.velrerio.app.viewmodels.dashboard.KpiModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;

import java.util.HashMap;
import java.util.List;

import unnamed.DashboardPreviewClickListener;

/**
 * The preview of one team member's dashboard, opened from a KPI tile or the performance screen
 * (arguments: DashboardPreviewFragmentArgs, the member's personal KPIs and the dashboard settings).
 * The header shows the member as found in the people hierarchy (picture, name, description); a
 * tap on it opens or closes the member's details above it. Below, the member's KPI cards.
 */
public final class DashboardPreviewFragment extends BaseFragment {
    // The position of the member's entry in the people grid that the header shows.
    public static final int FIRST_POSITION = 0;

    /**
     * Set from the app component's picasooProvider in the injection step, before any view exists.
     */
    public c.g.a.s picasso;
    /**
     * Raw map from a view id to the view found for it; created by the first findCachedViewById
     * call and emptied in onViewModelTeardown.
     */
    public HashMap viewCache;
    /**
     * Obtained with the activity as owner, so every fragment of the same activity that asks for
     * PeopleViewModel gets this same instance.
     */
    public PeopleViewModel viewModel;
    // The member's record fields (DoubleLineModel rows), filled by PreviewTagsConsumer.
    public final c.c.a.a.f detailsAdapter = new c.c.a.a.f();
    // The member's KPI cards.
    public final c.c.a.a.f kpisAdapter = new c.c.a.a.f();
    public final e0.c_2 previewArguments = c.h.a.a.r(new ArgumentsInitializer());
    /**
     * Its value, produced by PreviewSubtitleProvider for this fragment, becomes the activity title
     * once an activity is available.
     */
    public final e0.c_2 subtitle = c.h.a.a.r(new PreviewSubtitleProvider(this));
    // Whether the details above the header are shown; follows the app bar's offset.
    public boolean appBarExpanded = true;

    // Puts the loaded picture into the header's avatar.
    public final Target avatarTarget = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            // The lookup returns null when the id is not cached and the fragment has no view, so a
            // picture arriving then is dropped.
            ImageView avatar = (ImageView) findCachedViewById(com.velrerio.app.R.id.dashboard_preview_header_avatar);
            if (avatar != null) {
                avatar.setImageBitmap(bitmap);
            }
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            ImageView avatar = (ImageView) findCachedViewById(com.velrerio.app.R.id.dashboard_preview_header_avatar);
            // Without an error drawable the avatar keeps whatever it showed before the failure.
            if (avatar != null && errorDrawable != null) {
                avatar.setImageDrawable(errorDrawable);
            }
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
            ImageView avatar = (ImageView) findCachedViewById(com.velrerio.app.R.id.dashboard_preview_header_avatar);
            if (avatar != null) {
                // The placeholder is set even when it is null, which clears the avatar while
                // loading.
                avatar.setImageDrawable(placeHolderDrawable);
            }
        }
    };

    // Reads the navigation arguments of this fragment on first use.
    final class ArgumentsInitializer extends e0.n.c.h implements e0.n.b.a {
        ArgumentsInitializer() {
            super(0);
        }

        @Override
        public Object invoke() {
            return DashboardPreviewFragmentArgs.fromBundle(DashboardPreviewFragment.this.D0());
        }
    }

    public final DashboardPreviewFragmentArgs getPreviewArguments() {
        // The cast holds because ArgumentsInitializer returns the parsed
        // DashboardPreviewFragmentArgs.
        return (DashboardPreviewFragmentArgs) this.previewArguments.getValue();
    }

    public final PeopleViewModel getViewModel() {
        return this.viewModel;
    }

    // The view model that loads the member's details (the people view model of the activity).
    public final PeopleViewModel getPayeeViewModel() {
        return this.viewModel;
    }

    public final CompositeDisposable getDisposables() {
        // The bag comes from allocDisposeBag, which runs when the layout is inflated; the
        // hierarchy subscription is added to it afterwards.
        return getDisposeBag();
    }

    // Opens or closes the member's details above the header.
    public static final void toggleAppBar(DashboardPreviewFragment fragment) {
        AppBarLayout appBar = (AppBarLayout) fragment.findCachedViewById(com.velrerio.app.R.id.preview_app_bar);
        // appBarExpanded is true only at offset 0. A partly collapsed bar (say offset -20)
        // therefore counts as collapsed, and a tap expands it. At offset 0 the tap collapses it,
        // with animation either way.
        appBar.setExpanded(!fragment.appBarExpanded, true);
    }

    // The header's main action: show the member's details.
    public static final void onPrimaryAction(DashboardPreviewFragment fragment) {
        AppBarLayout appBar = (AppBarLayout) fragment.findCachedViewById(com.velrerio.app.R.id.preview_app_bar);
        // Always asks for the expanded state, animated; when the bar is already fully open nothing
        // visibly changes.
        appBar.setExpanded(true, true);
    }

    @Override
    public void X(Bundle savedInstanceState) {
        super.X(savedInstanceState);
        // Injection happens here, before the view is created, so viewModel, picasso and
        // viewModelFactory are ready for view setup.
        AppComponent component = (AppComponent) z.z.f.b(C0());
        this.viewModelFactory = component.viewModelFactoryProvider.get();
        this.picasso = component.picasooProvider.get();
        this.viewModel = new ViewModelProvider(requireActivity(), getViewModelFactory()).get(PeopleViewModel.class);
        // Details rows are DoubleLineModel items laid out with people_details_field.
        this.detailsAdapter.p(new c.c.a.a.k.c_2<>(com.velrerio.app.R.layout.people_details_field, DoubleLineModel.class, new DoubleLineBinder<>()));
        this.kpisAdapter.k = true;
        this.kpisAdapter.p(new c.c.a.a.k.c_2<>(com.velrerio.app.R.layout.kpi_card_view, KpiModel.class, new c.c.a.a.k.c_2.a<KpiModel>() {
            @Override
            public void a(KpiModel model, c.c.a.a.k.d finder, List<Object> payloads) {
                // Each card is bound with the settings from the arguments, so every card uses the
                // same dashboard settings the opener passed.
                ViewUtils.bindKpiCard(model, finder, getPreviewArguments().getSettings());
            }
        }));
    }

    @Override
    public View b0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Allocating the bag here, before view setup, gives the hierarchy subscription a bag to
        // join.
        allocDisposeBag();
        // attachToRoot is false; the fragment machinery adds the returned view to the container
        // itself.
        return inflater.inflate(com.velrerio.app.R.layout.fragment_dashboard_preview, container, false);
    }

    @Override
    public void R(Bundle savedInstanceState) {
        super.R(savedInstanceState);
        Activity activity = q();
        if (activity != null) {
            // Skipped when no activity is returned, leaving the title unchanged.
            activity.setTitle((CharSequence) this.subtitle.getValue());
        }
    }

    @Override
    public void v0(View view, Bundle savedInstanceState) {
        super.v0(view, savedInstanceState);
        setUpBaseViewModel(this.viewModel);
        RecyclerView details = (RecyclerView) findCachedViewById(com.velrerio.app.R.id.dashboard_preview_details);
        // Top to bottom and not reversed, as for the KPI list below.
        details.setLayoutManager(new LinearLayoutManager(E0(), RecyclerView.VERTICAL, false));
        details.setAdapter(this.detailsAdapter);
        RecyclerView kpis = (RecyclerView) findCachedViewById(com.velrerio.app.R.id.dashboard_preview_kpis);
        kpis.setLayoutManager(new LinearLayoutManager(E0(), RecyclerView.VERTICAL, false));
        kpis.setAdapter(this.kpisAdapter);
        // KPI cards come only from the arguments' personal KPIs, not from the view model, so they
        // show exactly what the opening screen passed.
        this.kpisAdapter.q(getPreviewArguments().getPersonalKpis().getKpis());

        AppBarLayout appBar = (AppBarLayout) findCachedViewById(com.velrerio.app.R.id.preview_app_bar);
        appBar.addOnOffsetChangedListener(new AppBarOffsetListener(this));
        // offset is 0 only when the bar is fully open; any negative value, for example -1 during a
        // collapse, sets appBarExpanded to false.
        appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (bar, offset) -> this.appBarExpanded = offset == 0);
        View header = findCachedViewById(com.velrerio.app.R.id.dashboard_preview_header);
        header.setOnClickListener(new DashboardHeaderClickListener(this, appBar));
        findCachedViewById(com.velrerio.app.R.id.dashboard_preview_header_avatar).setOnClickListener(new DashboardPreviewClickListener(0, this));

        // The member's entry in the people hierarchy fills the header, then their details.
        ViewUtils.addTo(this.viewModel.hierarchy.q(new PreviewPeopleMapper<>(this))
                .t(c0.b.o.a.a.a())
                .z(new DashboardPreviewHeaderBinder<>(this), new PreviewErrorHandler<>(this),
                        Functions.EMPTY_ACTION, Functions.emptyConsumer()), getDisposables());
    }

    @Override
    public void onViewModelTeardown() {
        // Only the cache is emptied; the next lookup searches the current view again.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A miss, including an id stored with a null view because the layout lacked it, falls
        // through to a fresh findViewById.
        View cached = (View) this.viewCache.get(id);
        if (cached == null) {
            View root = getView();
            if (root == null) {
                // Nothing is cached on this path, so a later call made once a view exists still
                // finds the view.
                return null;
            }
            cached = root.findViewById(id);
            // A null result is stored too, but the null check above means that id is looked up
            // again on the next call.
            this.viewCache.put(id, cached);
        }
        return cached;
    }
}
