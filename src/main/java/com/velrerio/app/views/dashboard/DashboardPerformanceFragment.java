/*
 * Lists the KPIs of each performance step passed in the navigation arguments, as one RecyclerView
 * of header rows and KPI cards. X registers two row binders on the adapter, one for KpiHeaderModel
 * and one for KpiModel, and the KPI card binder reads dashboard settings from the same arguments.
 * v0 keeps only groups with KPIs and orders them by step, then emits for each a translated header
 * and its KPI models ordered with PerformanceComparator. The argument bundle is parsed once on
 * first use and shared by the binder and v0.
 */
package com.velrerio.app.views.dashboard;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dashboard.ListModelState;
import app.dashboard.achievement.PerformanceStep;
import app.dashboard.list.KpiClickListener;
import app.dashboard.list.PerformanceFragmentArgs;
import app.di.AppComponent;
import app.di.ViewUtils;
import app.translation.TranslationKey;
import app.ui.dialog.BaseFragment;
import app.ui.dialog.KpiHeaderBinder;
import app.ui.dialog.KpiHeaderModel;

import c.h.a.a;

import com.velrerio.app.viewmodels.dashboard.KpiModel;
import com.velrerio.app.viewmodels.dashboard.KpiPersonalModel;
import com.velrerio.app.views.common.EmptyContentView;
import com.velrerio.app.views.dashboard.graphs.DashboardSettings;

import e0.n.c.g;
import e0.n.c.h;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import z.m.b.n;

public final class DashboardPerformanceFragment extends BaseFragment {
    /**
     * The initializer runs on the first getValue, so the bundle from D0 is parsed once and reused
     * by every card bind.
     */
    public final e0.c_2 performanceArguments = a.r(new PerformanceArgumentsInitializer());
    public HashMap viewCache;
    public static final PerformanceFragmentArgs getPerformanceArguments(DashboardPerformanceFragment fragment) {
        return (PerformanceFragmentArgs) fragment.performanceArguments.getValue();
    }

    /**
     * One adapter per fragment; X configures it before v0 attaches it to the recycler.
     */
    public final c.c.a.a.f adapter = new c.c.a.a.f();

    // Reads the navigation arguments of this fragment on first use.
    final class PerformanceArgumentsInitializer extends h implements e0.n.b.a {
        @Override
        public Object invoke() {
            return PerformanceFragmentArgs.fromBundle(DashboardPerformanceFragment.this.D0());
        }

        public PerformanceArgumentsInitializer() {
            super(0);
        }
    }

    @Override
    public void R(Bundle savedInstanceState) {
        // The activity title is set only when q returns an activity; otherwise it stays unchanged.
        this.P = true;
        Activity activity = this.q();
        if (activity != null) {
            activity.setTitle(TranslationKey.DASHBOARD_PERFORMANCE_PAGE_TITLE.translate());
        }

    }

    @Override
    public void X(Bundle savedInstanceState) {
        super.X(savedInstanceState);
        n activity = this.C0();
        g.e(activity, "requireActivity()");
        this.viewModelFactory = ((AppComponent) z.z.f.b(activity)).viewModelFactoryProvider.get();
        c.c.a.a.f kpiAdapter = this.adapter;
        // k is set before the binders are registered with p.
        kpiAdapter.k = true;
        kpiAdapter.p(new c.c.a.a.k.c_2<>(com.velrerio.app.R.layout.dashboard_kpi_header, KpiHeaderModel.class, KpiHeaderBinder.INSTANCE));
        // Cards are matched by model class: KpiModel items get this binder, KpiHeaderModel items
        // the header binder.
        this.adapter.p(new c.c.a.a.k.c_2<>(com.velrerio.app.R.layout.kpi_card_view, KpiModel.class, new c.c.a.a.k.c_2.a() {
            @Override
            public void a(Object value, c.c.a.a.k.d finder, List payloads) {
                KpiModel it = (KpiModel) value;
                g.f(it, "model");
                g.f(finder, "finder");
                g.f(payloads, "<anonymous parameter 2>");
                PerformanceFragmentArgs args = DashboardPerformanceFragment.getPerformanceArguments(DashboardPerformanceFragment.this);
                g.e(args, "performanceArguments");
                DashboardSettings settings = args.getSettings();
                g.e(settings, "performanceArguments.settings");
                ViewUtils.bindKpiCard(it, finder, settings);
                // A new click listener is created on each bind, so a recycled card always points
                // at the KPI it currently shows.
                finder.a().setOnClickListener(new KpiClickListener(DashboardPerformanceFragment.this, it));
            }
        }));
    }

    @Override
    public void d0() {
        super.d0();
        // Views cached from the old hierarchy must not be reused after it is destroyed.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onViewModelTeardown() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public View b0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        g.f(inflater, "inflater");
        this.allocDisposeBag();
        // The layout must contain recyclerView and empty_content_view, which v0 looks up by id.
        return inflater.inflate(com.velrerio.app.R.layout.fragment_profile, container, false);
    }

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
            this.viewCache.put(id, cached);
        }

        return cached;
    }

    @Override
    public void v0(View view, Bundle savedInstanceState) {
        g.f(view, "view");
        this.E0();
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false means no reversed layout.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.E0(), 1, false);
        RecyclerView recyclerView = (RecyclerView) this.findCachedView(com.velrerio.app.R.id.recyclerView);
        g.e(recyclerView, "recyclerView");
        recyclerView.setLayoutManager(layoutManager);
        recyclerView = (RecyclerView) this.findCachedView(com.velrerio.app.R.id.recyclerView);
        g.e(recyclerView, "recyclerView");
        recyclerView.setAdapter(this.adapter);
        this.M0(true);
        PerformanceFragmentArgs args = (PerformanceFragmentArgs) this.performanceArguments.getValue();
        g.e(args, "performanceArguments");
        PerformanceArguments[] performances = args.getPerformance();
        g.e(performances, "performanceArguments.performance");
        // Groups with an empty KPI list get neither a header nor cards.
        ArrayList withKpis = new ArrayList<>();
        for (PerformanceArguments it : performances) {
            if (!it.getKpis().isEmpty()) {
                withKpis.add(it);
            }
        }

        // PerformanceComparator mode 1 compares step ordinals, so groups appear in stepType order,
        // not argument order.
        Iterable sortedPerformances = e0.k.c_2.q(withKpis, new PerformanceComparator<>(1));
        ArrayList items = new ArrayList<>();
        for (PerformanceArguments it : (Iterable<PerformanceArguments>) sortedPerformances) {
            PerformanceStep performance = it.getPerformance();
            TranslationKey title = performance.stepType.getTitle();
            // The ordinal picks the description: 0 LOW, 1 MID, 2 HIGH, 3 FULL, 4 OVER; any other
            // ordinal throws.
            int ordinal = performance.stepType.ordinal();
            TranslationKey description;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                throw new e0.d();
                            }
                            description = TranslationKey.DASHBOARD_PERFORMANCE_OVER_DESCRIPTION;
                        } else {
                            description = TranslationKey.DASHBOARD_PERFORMANCE_FULL_DESCRIPTION;
                        }
                    } else {
                        description = TranslationKey.DASHBOARD_PERFORMANCE_HIGH_DESCRIPTION;
                    }
                } else {
                    description = TranslationKey.DASHBOARD_PERFORMANCE_MID_DESCRIPTION;
                }
            } else {
                description = TranslationKey.DASHBOARD_PERFORMANCE_LOW_DESCRIPTION;
            }
            g.f(title, "title");
            g.f(description, "description");
            String titleText = title.translate();
            String descriptionText = description.translate();
            // A header goes in before its KPIs; e.g. groups with ordinals 2 and 1 and one and two
            // KPIs give MID header, two cards, HIGH header, one card.
            items.add(new KpiHeaderModel(titleText, descriptionText));
            Iterable kpis = it.getKpis();
            // Only presizes the list; the loop adds one converted KpiModel per KpiPersonalModel.
            int capacity = a.e(kpis, 10);
            ArrayList kpiModels = new ArrayList<>(capacity);
            for (KpiPersonalModel model : (Iterable<KpiPersonalModel>) kpis) {
                kpiModels.add(ViewUtils.toKpiModel(model));
            }
            // PerformanceComparator mode 0 orders the cards inside each group by achieved value.
            items.addAll(e0.k.c_2.q(kpiModels, new PerformanceComparator<>(0)));
        }

        // Items are submitted in one list, then the empty view is set to Hidden because the
        // content is built from arguments and needs no loading.
        this.adapter.q(items);
        ((EmptyContentView) this.findCachedView(com.velrerio.app.R.id.empty_content_view)).updateState(ListModelState.Placeholder.Hidden.INSTANCE);
    }

}
