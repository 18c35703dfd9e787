/*
 * Binds the CurrentTag row in the compare list, whose root view must be a TagView. The row gets
 * the tag name and the border used only for the current tag. Its selected flag comes from the
 * model itself, not from the shared simulations. A tap goes to TagSelectListener, which uses this
 * binder to reach the fragment's view model and adapter.
 */
package app.dashboard.list;

import android.view.View;
import android.widget.TextView;

import com.velrerio.app.R;
import com.velrerio.app.views.dashboard.CompareSimulationFragment;
import com.velrerio.app.views.dashboard.TagView;

import app.simulation.details.CurrentTag;

import java.util.List;

public final class CurrentTagBinder<M> implements c.c.a.a.k.c_2.a {
   public final CompareSimulationFragment fragment;

   public CurrentTagBinder(CompareSimulationFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void a(Object model, c.c.a.a.k.d finder, List payloads) {
      CurrentTag tag = (CurrentTag) model;
      View root = finder.a();
      TagView tagView = (TagView) root;
      View title = finder.b(R.id.tag_title);
      ((TextView) title).setText(tag.name);
      tagView.setBackgroundResource(R.drawable.simulation_current_tag_border);
      tagView.setSelected(tag.isSelected);
      finder.a().setOnClickListener(new TagSelectListener(this, tagView));
   }
}
