/*
 * Runs when a filter entry is chosen. The owning section's title names the action and the entry's
 * id is the chosen value, and the handler replaces the KpiFilter in the view model's relay with an
 * altered copy. Nothing is pushed while the relay holds no filter, and a title matching none of
 * the four actions does nothing.
 */
package app.dashboard.achievement;

import app.dashboard.Territory;
import app.dashboard.model.KpiFilter;
import app.dashboard.model.KpiFilterViewModel;
import app.dashboard.model.SortOrder;

import java.util.Iterator;

public final class ItemActionHandler extends e0.n.c.h implements e0.n.b.a {
    public final EntriesBuilder this$0;
    public final FilterSectionAdapter.FilterEntry $entry;

    public ItemActionHandler(FilterSectionAdapter.FilterEntry filterEntry, EntriesBuilder entriesBuilder, c.c.b.a.f.c_2 section) {
        super(0);
        this.$entry = filterEntry;
        this.this$0 = entriesBuilder;
    }

    @Override
    public Object invoke() {
        Object candidate;
        SectionBuilder section = this.this$0.$this_sectionBuilder;
        FilterSectionAdapter filterSectionAdapter = section.$this_FilterSectionAdapter;
        String action = section.$title;
        String entryId = this.$entry.entryId;
        // In every copy call here, the last argument leaves clear exactly the bit of the argument
        // being replaced. For example, 11 is binary 1011 with bit 2, the sorting slot, clear,
        // while 14, 7 and 13 clear bits 0, 3 and 1.
        if (e0.n.c.g.b(action, "SORT_ACTION")) {
            KpiFilterViewModel kpiFilterViewModel = filterSectionAdapter.viewModel;
            // Enum.valueOf throws if the id is not the name of a SortOrder constant, so sort
            // entries must use those names as their ids.
            SortOrder sorting = SortOrder.valueOf(entryId);
            KpiFilter kpiFilter = kpiFilterViewModel.filterRelay.G();
            if (kpiFilter != null) {
                kpiFilterViewModel.filterRelay.c(KpiFilter.copy$default(kpiFilter, false, null, sorting, null, 11));
            }
        } else if (e0.n.c.g.b(action, "DISPLAY_ACTION")) {
            KpiFilterViewModel kpiFilterViewModel2 = filterSectionAdapter.viewModel;
            boolean byPayee = e0.n.c.g.b(entryId, "PAYEE");
            KpiFilter kpiFilter2 = kpiFilterViewModel2.filterRelay.G();
            if (kpiFilter2 != null) {
                kpiFilterViewModel2.filterRelay.c(KpiFilter.copy$default(kpiFilter2, byPayee, null, null, null, 14));
            }
        } else if (e0.n.c.g.b(action, "OBJECTIVE_ACTION")) {
            int noKpi = 0;
            // A null id, or one for which e0.s.h.j holds, is sent as an empty string, so this
            // branch never writes a null objective.
            if (entryId == null || e0.s.h.j(entryId)) {
                noKpi = 1;
            }
            if (noKpi != 0) {
                KpiFilterViewModel kpiFilterViewModel3 = filterSectionAdapter.viewModel;
                KpiFilter kpiFilter3 = kpiFilterViewModel3.filterRelay.G();
                if (kpiFilter3 != null) {
                    kpiFilterViewModel3.filterRelay.c(KpiFilter.copy$default(kpiFilter3, false, null, null, "", 7));
                }
            } else {
                KpiFilterViewModel kpiFilterViewModel4 = filterSectionAdapter.viewModel;
                KpiFilter kpiFilter4 = kpiFilterViewModel4.filterRelay.G();
                if (kpiFilter4 != null) {
                    kpiFilterViewModel4.filterRelay.c(KpiFilter.copy$default(kpiFilter4, false, null, null, entryId, 7));
                }
            }
        } else if (e0.n.c.g.b(action, "TERRITORY_ACTION")) {
            // Linear search of the current dashboard's territories for the first one whose id
            // matches; an id with no match leaves candidate null.
            Iterator<Territory> it = filterSectionAdapter.dashboardViewModel.buildFilterParams().getTerritories().iterator();
            while (true) {
                if (!it.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = it.next();
                if (e0.n.c.g.b(((Territory) candidate).id, entryId)) {
                    break;
                }
            }
            Territory metricCategory = (Territory) candidate;
            KpiFilterViewModel kpiFilterViewModel5 = filterSectionAdapter.viewModel;
            KpiFilter kpiFilter5 = kpiFilterViewModel5.filterRelay.G();
            // An unmatched id always clears the territory: candidate is null, so territory is null
            // whether or not one was selected before.
            if (kpiFilter5 != null) {
                // Selecting the already selected territory clears the selection
                Territory territory = e0.n.c.g.b(kpiFilter5.selectedTerritory, metricCategory) ? null : metricCategory;
                kpiFilterViewModel5.filterRelay.c(KpiFilter.copy$default(kpiFilter5, false, territory, null, null, 13));
            }
        }
        return e0.j.a;
    }
}
