/*
 * Holds the KPI filter in filterRelay and reads it back with a fallback default.
 */
package app.dashboard.model;

import app.dashboard.BaseViewModel;

public final class KpiFilterViewModel extends BaseViewModel {
   public final c.e.a.b<KpiFilter> filterRelay;

   public final KpiFilter currentFilter() {
      Object value = this.filterRelay.G();
      // When G() gives null, a filter from KpiFilter.CREATOR.createDefault() is returned instead.
      return value != null ? (KpiFilter)value : KpiFilter.CREATOR.createDefault();
   }

   // The filter as it changes.
   public final c.e.a.b<KpiFilter> getCurrentFilter() {
      return this.filterRelay;
   }

   public KpiFilterViewModel() {
      filterRelay = new c.e.a.b<>();
   }
}
