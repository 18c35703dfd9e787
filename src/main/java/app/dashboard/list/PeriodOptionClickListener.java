/*
 * Handles a click on an entry row of PeriodPopupFragment. The picked PeriodEntry goes to the
 * fragment's field G when G implements PeriodPopupFragment.Listener, and V0 is then called on the
 * fragment in every case.
 */
package app.dashboard.list;

import android.view.View;

import app.dashboard.model.PeriodEntry;

public final class PeriodOptionClickListener implements View.OnClickListener {
   public final PeriodPopupFragment fragment;
   public final PeriodEntry model;

   public PeriodOptionClickListener(PeriodPopupFragment fragment, PeriodEntry model) {
      this.fragment = fragment;
      this.model = model;
   }

   @Override
   public final void onClick(View view) {
      PeriodPopupFragment fragment = this.fragment;
      PeriodEntry model = this.model;
      z.m.b.m parent = fragment.G;
      // A G that is null, or that does not implement Listener, yields null here, so the choice is
      // dropped without error.
      PeriodPopupFragment.Listener listener = (PeriodPopupFragment.Listener) (!(parent instanceof PeriodPopupFragment.Listener) ? null : parent);
      if (listener != null) {
         listener.onPeriodSelected(model);
      }
      fragment.V0();
   }
}
