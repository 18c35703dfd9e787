/*
 * Binds one SimulationTag row in the compare list, whose root view must be a TagView. The row gets
 * the tag name, the plain tag border, and a selected state driven by the shared
 * DashboardSimulations' selected id. A tap on the whole tag goes to TagClickListener and a tap on
 * its icon goes to SimulationClickListener. Both handlers get the simulations object read from the
 * fragment's view model at bind time.
 */
package app.dashboard.list;

import android.view.View;
import android.widget.TextView;

import com.velrerio.app.R;
import com.velrerio.app.views.dashboard.CompareSimulationFragment;
import com.velrerio.app.views.dashboard.TagView;

import app.dashboard.DashboardSimulations;
import app.simulation.details.SimulationTag;

import java.util.List;

public final class CompareSimulationBinder2<M> implements c.c.a.a.k.c_2.a {
   public final CompareSimulationFragment fragment;

   public CompareSimulationBinder2(CompareSimulationFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void a(Object model, c.c.a.a.k.d finder, List payloads) {
      SimulationTag tag = (SimulationTag) model;
      View root = finder.a();
      TagView tagView = (TagView) root;
      DashboardSimulations simulations = this.fragment.getViewModel().achievementService;
      View title = finder.b(R.id.tag_title);
      ((TextView) title).setText(tag.name);
      tagView.setBackgroundResource(R.drawable.simulation_tag_border);
      // Selected only when the tag's id passes e0.n.c.g.b against getSelectedId.
      tagView.setSelected(e0.n.c.g.b(tag.id, simulations.getSelectedSimulationId()));
      finder.a().setOnClickListener(new TagClickListener(this, simulations, tag, tagView));
      View icon = finder.b(R.id.tag_icon);
      icon.setOnClickListener(new SimulationClickListener(this, simulations, tag));
   }
}
