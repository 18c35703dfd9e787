/*
 * Immutable row model for one compensation element: a name, a color int, a Money payout and an
 * e0.n.b.a action. All four fields take part in equals and hashCode. The action object is compared
 * like the others, so equality also depends on how that object compares.
 */
package app.dashboard.list;

import app.session.Money;

public final class CompensationElement implements c.c.a.a.h {
   public final e0.n.b.a<e0.j> action;
   public final int color;
   public final String name;
   public final Money payout;

   public CompensationElement(String name, int color, Money payout, e0.n.b.a<e0.j> action) {
      this.name = name;
      this.color = color;
      this.payout = payout;
      this.action = action;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof CompensationElement) {
            CompensationElement element = (CompensationElement) other;
            // Color is compared as a primitive; name, payout and action go through e0.n.c.g.b.
            if (e0.n.c.g.b(this.name, element.name) && this.color == element.color && e0.n.c.g.b(this.payout, element.payout) && e0.n.c.g.b(this.action, element.action)) {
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
      String name = this.name;
      // The hash is ((name*31 + color)*31 + payout)*31 + action, with 0 for null fields. For
      // example, hashes 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810.
      int result = ((name != null ? name.hashCode() : 0) * 31 + this.color) * 31;
      Money payout = this.payout;
      result = (result + (payout != null ? payout.hashCode() : 0)) * 31;
      e0.n.b.a<e0.j> action = this.action;
      return result + (action != null ? action.hashCode() : 0);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("CompensationElement(name=");
      builder.append(this.name);
      builder.append(", color=");
      builder.append(this.color);
      builder.append(", payout=");
      builder.append(this.payout);
      builder.append(", action=");
      builder.append(this.action);
      builder.append(")");
      return builder.toString();
   }
}
