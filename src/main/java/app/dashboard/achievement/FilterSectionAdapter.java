/*
 * Builds the list adapter for the dashboard filter page. It holds four section rows, for sort,
 * display filter, objective and territory, each pairing translated header text with an action
 * string and bound to the bubble_item_icon layout through SectionItemBinder. The constructor
 * subscribes to the view model's filterRelay, so every filter emission makes the same adapter call
 * over all rows. setUpFilter pushes a filter into that relay and then makes the call again itself.
 * The subscription is kept in disposables.
 */
package app.dashboard.achievement;

import android.content.Context;

import app.di.ViewUtils;
import app.dashboard.DashboardViewModel;
import app.dashboard.model.KpiFilter;
import app.dashboard.model.KpiFilterViewModel;
import app.translation.TranslationKey;

import com.velrerio.app.R;

import e0.n.c.g;

import java.util.ArrayList;

public final class FilterSectionAdapter {
    public final c.c.a.a.f adapter;
    public final Context context;
    public final DashboardViewModel dashboardViewModel;
    /**
     * Holds the filterRelay subscription made in the constructor.
     */
    public final c0.b.p.a disposables;
    /**
     * Source of filterRelay, which both setUpFilter and the constructor's subscription use.
     */
    public KpiFilterViewModel viewModel;

    /**
     * One selectable option row: an id, which may be null because hashCode allows for it, a
     * display name and a selected flag.
     */
    public static final class FilterEntry implements c.c.a.a.h {
        public final String entryId;
        public final String entryName;
        public final boolean selected;

        public FilterEntry(String id, String name, boolean isSelected) {
            g.f(name, "name");
            this.entryId = id;
            this.entryName = name;
            this.selected = isSelected;
        }

        @Override
        public boolean equals(Object object) {
            if (this != object) {
                if (object instanceof FilterEntry) {
                    FilterEntry filterEntry = (FilterEntry) object;
                    if (g.b(this.entryId, filterEntry.entryId) && g.b(this.entryName, filterEntry.entryName) && this.selected == filterEntry.selected) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.entryId;
            // Mixes id, name and the selected flag with the multiplier 31, covering the same
            // fields as equals, so equal entries hash alike.
            int hashCode = (((str != null ? str.hashCode() : 0) * 31) + (this.entryName != null ? this.entryName.hashCode() : 0)) * 31;
            return hashCode + (this.selected ? 1 : 0);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("FilterEntry(id=");
            sb.append(this.entryId);
            sb.append(", name=");
            sb.append(this.entryName);
            sb.append(", isSelected=");
            sb.append(this.selected);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Header row of one filter section. sectionAction is the string that tells the sections apart,
     * such as "SORT_ACTION" or "TERRITORY_ACTION".
     */
    public static final class FilterSectionModel implements c.c.a.a.h {
        public final String sectionName;
        public final String sectionAction;

        public FilterSectionModel(String name, String action) {
            g.f(name, "name");
            g.f(action, "action");
            this.sectionName = name;
            this.sectionAction = action;
        }

        @Override
        public boolean equals(Object object) {
            if (this != object) {
                if (object instanceof FilterSectionModel) {
                    FilterSectionModel filterSectionModel = (FilterSectionModel) object;
                    if (g.b(this.sectionName, filterSectionModel.sectionName) && g.b(this.sectionAction, filterSectionModel.sectionAction)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int i = 0;
            String str = this.sectionName;
            // Same 31-based combination over the two fields that equals compares; a null field
            // contributes 0.
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.sectionAction;
            if (str2 != null) {
                i = str2.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("FilterSectionModel(name=");
            sb.append(this.sectionName);
            sb.append(", action=");
            sb.append(this.sectionAction);
            sb.append(")");
            return sb.toString();
        }
    }

    // Shows the dashboard's filter: hands it to the filter view model and redraws the sections.
    public final void setUpFilter(KpiFilter filter) {
        // Emitting into the relay also reaches the subscription made in the constructor, which
        // makes the same adapter call as the next line.
        this.viewModel.filterRelay.c(filter);
        // Same adapter call the relay subscription makes, covering every row from 0 to the
        // adapter's count.
        this.adapter.a_4.d(0, this.adapter.d(), 1);
    }

    public FilterSectionAdapter(KpiFilterViewModel viewModel, DashboardViewModel dashboardViewModel, Context context) {
        g.f(viewModel, "viewModel");
        g.f(dashboardViewModel, "dashboardViewModel");
        g.f(context, "context");
        this.viewModel = viewModel;
        this.dashboardViewModel = dashboardViewModel;
        this.context = context;
        this.adapter = new c.c.a.a.f();
        this.disposables = new c0.b.p.a();
        this.adapter.k = true;
        // Registers the only row type: FilterSectionModel items inflate bubble_item_icon and are
        // bound by a SectionItemBinder that receives this adapter.
        this.adapter.p(new c.c.a.a.k.c_2<>(R.layout.bubble_item_icon, FilterSectionModel.class, new SectionItemBinder<>(this)));
        // Each value emitted by filterRelay triggers the adapter call in c, so the rows are
        // refreshed whenever the filter changes, including changes made outside setUpFilter.
        c0.b.p.b subscription = this.viewModel.filterRelay.t(c0.b.o.a.a.a()).m().z(new c0.b.r.e() {
            @Override
            public void c(Object value) {
                c.c.a.a.f fVar = FilterSectionAdapter.this.adapter;
                fVar.a_4.d(0, fVar.d(), 1);
            }
        }, c0.b.s.b.a.e_3, c0.b.s.b.a.c_4, c0.b.s.b.a.d);
        g.e(subscription, "viewModel.observeChange(\u2026dapterChanged()\n        }");
        ViewUtils.addTo(subscription, this.disposables);
        // The four sections are handed to the adapter in this order. Their action strings, not
        // their translated titles, are the fixed identifiers.
        ArrayList<FilterSectionModel> sectionList = new ArrayList<>();
        sectionList.add(new FilterSectionModel(TranslationKey.DASHBOARD_FILTER_PAGE_HEADR_SORT_BY.translate(), "SORT_ACTION"));
        sectionList.add(new FilterSectionModel(TranslationKey.DASHBOARD_FILTER_PAGE_HEADR_FILTER_BY.translate(), "DISPLAY_ACTION"));
        sectionList.add(new FilterSectionModel(TranslationKey.DASHBOARD_FILTER_PAGE_HEADR_OBJECTIVE.translate(), "OBJECTIVE_ACTION"));
        sectionList.add(new FilterSectionModel(TranslationKey.DASHBOARD_FILTER_PAGE_HEADR_TERRITORY.translate(), "TERRITORY_ACTION"));
        this.adapter.q(sectionList);
    }
}
