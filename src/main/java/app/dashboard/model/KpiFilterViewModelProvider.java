/*
 * Builds a new KpiFilterViewModel on every get() call; INSTANCE keeps no state.
 */
package app.dashboard.model;

public final class KpiFilterViewModelProvider implements d0.a.a {
   public static final KpiFilterViewModelProvider INSTANCE = new KpiFilterViewModelProvider();

   @Override
   public Object get() {
      return new KpiFilterViewModel();
   }
}
