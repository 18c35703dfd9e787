/*
 * Row model holding the period and dashboard OptionEntry values that PayoutItemBinder shows. Both
 * fields take part in equality and hashing, so a rebuilt model with matching options counts as the
 * same row.
 */
package app.dashboard.list;

public final class PeriodDashboardViewModel implements c.c.a.a.h {
   public final OptionEntry dashboardOption;
   public final OptionEntry periodOption;

   /**
    * The constructor takes the period option first and the dashboard option second, the reverse of
    * the field order, so callers must follow the parameter order.
    */
   public PeriodDashboardViewModel(OptionEntry periodOption, OptionEntry dashboardOption) {
      this.periodOption = periodOption;
      this.dashboardOption = dashboardOption;
   }

   @Override
   public boolean equals(Object other) {
      // The same reference returns true at once. Otherwise both options must pass e0.n.c.g.b
      // against the other model's options.
      if (this != other) {
         if (other instanceof PeriodDashboardViewModel) {
            PeriodDashboardViewModel model = (PeriodDashboardViewModel) other;
            if (e0.n.c.g.b(this.periodOption, model.periodOption) && e0.n.c.g.b(this.dashboardOption, model.dashboardOption)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      OptionEntry periodOption = this.periodOption;
      // A null field contributes 0. For example, a null period option leaves only the dashboard
      // option's hash.
      int result = (periodOption != null ? periodOption.hashCode() : 0) * 31;
      OptionEntry dashboardOption = this.dashboardOption;
      return result + (dashboardOption != null ? dashboardOption.hashCode() : 0);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("PeriodDashboardViewModel(periodOption=");
      builder.append(this.periodOption);
      builder.append(", dashboardOption=");
      builder.append(this.dashboardOption);
      builder.append(")");
      return builder.toString();
   }
}
