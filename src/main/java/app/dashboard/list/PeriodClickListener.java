/*
 * Click handler for a period row in PeriodPopupFragment. It forwards the PeriodModel captured at
 * bind time to showPeriodEntryDialog, which opens the entry dialog for that period.
 */
package app.dashboard.list;

import android.view.View;

import app.dashboard.model.PeriodModel;

public final class PeriodClickListener implements View.OnClickListener {
   public final PeriodPopupFragment fragment;
   public final PeriodModel model;

   public PeriodClickListener(PeriodPopupFragment fragment, PeriodModel model) {
      this.fragment = fragment;
      this.model = model;
   }

   @Override
   public final void onClick(View view) {
      PeriodPopupFragment fragment = this.fragment;
      PeriodModel model = this.model;
      fragment.showPeriodEntryDialog(model);
   }
}
