/*
 * Orders KpiCurveGroup objects by passing each one's ViewUtils.valueAt result at 110.0 to
 * c.h.a.a.f; any other type fails the cast with ClassCastException.
 */
package app.dashboard.model;

import app.di.ViewUtils;

import app.dashboard.simulation.KpiCurveGroup;

import java.util.Comparator;

public final class CoordinateComparator<T>	implements Comparator<T> {
   @Override
   public final int compare(T a, T b) {
      return c.h.a.a.f(ViewUtils.valueAt((KpiCurveGroup)a, 110.0D), ViewUtils.valueAt((KpiCurveGroup)b, 110.0D));
   }
}
