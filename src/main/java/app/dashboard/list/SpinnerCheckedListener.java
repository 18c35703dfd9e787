/*
 * Keeps a checkbox consistent with its dropdown spinner, using the factory's DropdownSelector as
 * the record of what is picked. Unchecking while the model still has a selected index resets the
 * spinner to position 0. Checking while the model has no index (-1) immediately undoes the check.
 */
package app.dashboard.list;

import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatSpinner;

public final class SpinnerCheckedListener implements CompoundButton.OnCheckedChangeListener {
   public final KickerGroupDropdownBinder factory;
   public final DashboardListItem model;
   public final AppCompatSpinner spinner;
   public final CompoundButton button;

   public SpinnerCheckedListener(KickerGroupDropdownBinder factory, int position, DashboardListItem model, AppCompatSpinner spinner, CompoundButton button) {
      this.factory = factory;
      this.model = model;
      this.spinner = spinner;
      this.button = button;
   }

   @Override
   public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      DropdownSelector selector = this.factory.selector;
      DashboardListItem model = this.model;
      int selectedIndex = selector.selectedIndexOf(model);
      if (!isChecked) {
         if (selectedIndex != -1) {
            this.spinner.setSelection(0);
         }
      } else if (selectedIndex == -1) {
         // A check only sticks after an item was picked. For example, when selectedIndexOf returns
         // -1, the box is turned back off.
         this.button.setChecked(false);
      }
   }
}
