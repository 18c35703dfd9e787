/*
 * Handles a tap on the current tag in the compare list. It clears the shared simulation selection,
 * marks the tapped TagView as selected, and has the fragment's adapter update every row.
 */
package app.dashboard.list;

import android.view.View;

import com.velrerio.app.views.dashboard.CompareSimulationFragment;
import com.velrerio.app.views.dashboard.TagView;

public final class TagSelectListener implements View.OnClickListener {
   public final CurrentTagBinder binder;
   public final TagView tagView;

   public TagSelectListener(CurrentTagBinder binder, TagView tagView) {
      this.binder = binder;
      this.tagView = tagView;
   }

   @Override
   public final void onClick(View view) {
      CompareSimulationFragment fragment = this.binder.fragment;
      // The selection is cleared before the rows are updated, so they are redrawn from the emptied
      // state.
      fragment.getViewModel().achievementService.selectSimulation("DEFAULT_SIMULATION");
      this.tagView.setSelected(true);
      // Rebind every item so the tags refresh their selected state
      c.c.a.a.f adapter = this.binder.fragment.tagsAdapter;
      int count = adapter.d();
      adapter.a_4.d(0, count, "up");
   }
}
