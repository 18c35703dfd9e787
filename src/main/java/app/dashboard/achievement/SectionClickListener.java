/*
 * Opens the choices of one filter section under its row: the entries come from the section's
 * action (sort orders, payee or objective, the dashboard's KPIs, its territories), the current
 * filter's value marked. SectionBuilder fills the menu and ItemActionHandler applies a choice.
 */
package app.dashboard.achievement;

import android.view.View;

import app.dashboard.Territory;
import app.dashboard.model.KpiDefinitionModel;
import app.dashboard.model.KpiFilter;
import app.dashboard.model.SortOrder;
import app.translation.TranslationKey;

import com.velrerio.app.viewmodels.dashboard.DashboardFilterParams;

import java.util.ArrayList;

public final class SectionClickListener implements View.OnClickListener {
    public final SectionItemBinder binder;
    public final FilterSectionAdapter.FilterSectionModel section;

    public SectionClickListener(SectionItemBinder binder, FilterSectionAdapter.FilterSectionModel section) {
        this.binder = binder;
        this.section = section;
    }

    /**
     * The entries are rebuilt on each tap from the filter that the view model holds at that
     * moment, so the marks follow the latest choice; an action other than the four handled ones
     * leaves the menu empty.
     */
    @Override
    public final void onClick(View view) {
        FilterSectionAdapter adapter = this.binder.model;
        KpiFilter filter = adapter.viewModel.currentFilter();
        String action = this.section.sectionAction;
        ArrayList<FilterSectionAdapter.FilterEntry> entries = new ArrayList<>();
        if (e0.n.c.g.b(action, "SORT_ACTION")) {
            // Titles are picked by each sort order's ordinal, so this array must list one title
            // per SortOrder constant in declaration order; the order with ordinal 2 takes the
            // third title, and a fifth constant would throw ArrayIndexOutOfBoundsException.
            TranslationKey[] titles = {TranslationKey.DASHBOARD_FILTER_PAGE_SORT_BY_PAYEE, TranslationKey.DASHBOARD_FILTER_PAGE_SORT_BY_NAME,
                    TranslationKey.DASHBOARD_FILTER_PAGE_SORT_BY_BEST, TranslationKey.DASHBOARD_FILTER_PAGE_SORT_BY_WORST};
            for (SortOrder order : SortOrder.values()) {
                // Each entry's id is the order's constant name; the order equal to the filter's
                // sorting is the one marked.
                entries.add(new FilterSectionAdapter.FilterEntry(order.name(), titles[order.ordinal()].translate(), filter.sorting == order));
            }
        } else if (e0.n.c.g.b(action, "DISPLAY_ACTION")) {
            // The payee and objective entries take opposite marks from filterByPerson, so exactly
            // one of the two is marked.
            entries.add(new FilterSectionAdapter.FilterEntry("PAYEE", TranslationKey.DASHBOARD_FILTER_PAGE_FILTER_BY_PAYEE.translate(), filter.filterByPerson));
            entries.add(new FilterSectionAdapter.FilterEntry("OBJECTIVE", TranslationKey.DASHBOARD_FILTER_PAGE_FILTER_BY_OBJECTIVE.translate(), !filter.filterByPerson));
        } else if (e0.n.c.g.b(action, "OBJECTIVE_ACTION")) {
            DashboardFilterParams params = adapter.dashboardViewModel.buildFilterParams();
            // The first entry, with an empty id, is the default choice; its mark is computed from
            // the filter's selectedKpi.
            entries.add(new FilterSectionAdapter.FilterEntry("", TranslationKey.DASHBOARD_FILTER_PAGE_FILTER_BY_DEFAULT.translate(), e0.s.h.j(filter.selectedKpi)));
            for (KpiDefinitionModel kpi : params.getKpis()) {
                entries.add(new FilterSectionAdapter.FilterEntry(kpi.kpiId, kpi.kpiName, e0.n.c.g.b(kpi.kpiId, filter.selectedKpi)));
            }
        } else if (e0.n.c.g.b(action, "TERRITORY_ACTION")) {
            DashboardFilterParams params = adapter.dashboardViewModel.buildFilterParams();
            // A null id stands for all territories, marked while the filter has no selected
            // territory.
            entries.add(new FilterSectionAdapter.FilterEntry(null, TranslationKey.DASHBOARD_CHOOSE_TERRITORY_ALL_TERRITORIES.translate(), filter.selectedTerritory == null));
            for (Territory territory : params.getTerritories()) {
                // Null entries in the territory list get no row.
                if (territory != null) {
                    entries.add(new FilterSectionAdapter.FilterEntry(territory.id, territory.name, territory.equals(filter.selectedTerritory)));
                }
            }
        }
        // SectionBuilder fills the menu before it is shown, anchored to the tapped row's view.
        c.c.b.a.f menu = new c.c.b.a.f();
        new SectionBuilder(adapter, entries, action).c(menu);
        menu.show(adapter.context, view);
    }
}
