/*
 * Immutable row model pairing a KpiKicker with its SectionPosition. Equality and hashing use both
 * fields, so two models built from matching parts count as the same item.
 */
package app.dashboard.list;

import app.modifier.steps.KpiKicker;

public final class KpiKickerCheckboxModel implements c.c.a.a.h {
   public final KpiKicker kicker;
   public final SectionPosition sectionPosition;

   public KpiKickerCheckboxModel(KpiKicker kicker, SectionPosition sectionPosition) {
      this.kicker = kicker;
      this.sectionPosition = sectionPosition;
   }

   @Override
   public boolean equals(Object other) {
      // The same reference returns true at once. Otherwise the other object must be a
      // KpiKickerCheckboxModel whose two fields both pass e0.n.c.g.b.
      if (this != other) {
         if (other instanceof KpiKickerCheckboxModel) {
            KpiKickerCheckboxModel model = (KpiKickerCheckboxModel) other;
            if (e0.n.c.g.b(this.kicker, model.kicker) && e0.n.c.g.b(this.sectionPosition, model.sectionPosition)) {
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
      KpiKicker kicker = this.kicker;
      // A null field contributes 0, and the kicker part is scaled by 31 before the section part is
      // added. For example, hashes 2 and 5 give 2*31+5 = 67.
      int result = (kicker != null ? kicker.hashCode() : 0) * 31;
      SectionPosition sectionPosition = this.sectionPosition;
      return result + (sectionPosition != null ? sectionPosition.hashCode() : 0);
   }

   @Override
   public String toString() {
      // The output is labelled KickerCheckboxModel, so log searches must use that label.
      StringBuilder builder = new StringBuilder("KickerCheckboxModel(kicker=");
      builder.append(this.kicker);
      builder.append(", sectionPosition=");
      builder.append(this.sectionPosition);
      builder.append(")");
      return builder.toString();
   }
}
