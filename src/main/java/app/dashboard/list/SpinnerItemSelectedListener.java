/*
 * Records a spinner choice in the factory's DropdownSelector and mirrors it on the paired
 * checkbox. An item id of -1 is recorded as index -1 and unchecks the box. Any other id is stored
 * as the selected index and checks the box.
 */
package app.dashboard.list;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;

public final class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
   public final KickerGroupDropdownBinder factory;
   public final DashboardListItem model;
   public final CompoundButton button;

   public SpinnerItemSelectedListener(KickerGroupDropdownBinder factory, DashboardListItem model, int position, CompoundButton button) {
      this.factory = factory;
      this.model = model;
      this.button = button;
   }

   @Override
   public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
      DropdownSelector selector = this.factory.selector;
      boolean checked;
      if (id == -1L) {
         DashboardListItem model = this.model;
         selector.selectItem(-1, model);
         checked = false;
      } else {
         DashboardListItem model = this.model;
         // The row id is stored, not the position, and it is narrowed to int by the cast, so ids
         // must fit in an int.
         selector.selectItem((int) id, model);
         checked = true;
      }

      this.button.setChecked(checked);
   }

   @Override
   public void onNothingSelected(AdapterView<?> parent) {
   }
}
