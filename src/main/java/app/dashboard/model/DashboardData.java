/*
 * Carries the dashboard's personal KPI models together with the PerformanceStepClassifier that
 * goes with them. Both fields are final and set once in the constructor. toString, equals and
 * hashCode are all built from exactly those two fields, so two instances with equal lists and
 * equal classifiers compare equal and hash alike.
 */
package app.dashboard.model;

import com.velrerio.app.viewmodels.dashboard.KpiPersonalModel;

import app.dashboard.achievement.PerformanceStepClassifier;

import java.util.List;
import java.util.Objects;

public final class DashboardData {
   public final List<KpiPersonalModel> kpis;
   public final PerformanceStepClassifier performanceDefinition;
   public static final DashboardData EMPTY = null;
   /**
    * Holds the list e0.k.f.k, passed through a raw List cast, together with
    * PerformanceStepClassifier.defaultClassifier.
    */
   public static final DashboardData DEFAULT =
         new DashboardData((List) e0.k.f.k, PerformanceStepClassifier.defaultClassifier);

   @Override
   public String toString() {
      return "DashboardData(kpis=" + this.kpis + ", performanceDefinition=" + this.performanceDefinition + ")";
   }

   @Override
   public int hashCode() {
      int result = this.kpis != null?this.kpis.hashCode():0;
      // Null fields count as 0, so null kpis with a classifier hashing to 7 gives 0*31+7 = 7.
      result = result * 31 + (this.performanceDefinition != null?this.performanceDefinition.hashCode():0);
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof DashboardData) {
            DashboardData data = (DashboardData)other;
            if(Objects.equals(this.kpis, data.kpis) && Objects.equals(this.performanceDefinition, data.performanceDefinition)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public DashboardData(List<KpiPersonalModel> kpis, PerformanceStepClassifier performanceDefinition) {
      this.kpis = kpis;
      this.performanceDefinition = performanceDefinition;
   }
}
