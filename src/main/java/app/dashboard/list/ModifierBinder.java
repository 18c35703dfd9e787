/*
 * Binds one modifier row of the KPI list: it rounds the row from its section position, shows the
 * modifier's name and value, and wires a switch and two arrows to the shared KpiViewState. The
 * switch reflects ModifierState.isEnabled. The arrows step the value by the modifier's step
 * through SimulationRepeatClickListener, and SliderUpdater redraws the value text and arrows.
 * Listeners are detached before state is set, and each arrow keeps one RepeatTouchListener in its
 * view tag across binds.
 */
package app.dashboard.list;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.velrerio.app.R;
import com.velrerio.app.views.roundkornerlayout.RoundKornerLinearLayout;

import app.di.ViewUtils;
import app.dashboard.model.KpiViewState;
import app.modifier.steps.ModifierState;

import e0.n.c.g;

import java.util.List;

import unnamed.SimulationRepeatClickListener;

/**
 * A class containing the modifiers binding logic.
 * @param viewModel The kpi view model.
 */
public final class ModifierBinder<M> implements c.c.a.a.k.c_2.a {
  public final KpiViewState viewModel;

  @Override
  public void a(Object obj, c.c.a.a.k.d finder, List list) {
    final KpiModifierCheckboxModel model = (KpiModifierCheckboxModel) obj;
    g.f(model, "model");
    g.f(finder, "finder");
    g.f(list, "<anonymous parameter 2>");
    SectionPosition sectionPosition = model.sectionPosition;
    View rootView = finder.a();
    g.e(rootView, "finder.getRootView<RoundKornerLinearLayout>()");
    ViewUtils.applySectionPosition(sectionPosition, (RoundKornerLinearLayout) rootView);
    // State is looked up by modifier id on every bind, so the switch and its listener see the view
    // model's current state rather than a copy kept in the row model.
    final ModifierState modifierState = viewModel.getModifierState(model.modifier.idModifier);
    final double step = model.modifier.stepSize;
    View nameView = finder.b(R.id.modifier_name);
    g.e(nameView, "finder.find<TextView>(R.id.modifier_name)");
    ((TextView) nameView).setText(model.modifier.getName());
    View valueView = finder.b(R.id.modifier_value);
    g.e(valueView, "finder.find<TextView>(R.id.modifier_value)");
    final TextView textView = (TextView) valueView;
    CompoundButton compoundButton = (CompoundButton) finder.b(R.id.modifier_switch);
    compoundButton.setEnabled(viewModel.isEstimationEnabled());
    // Clearing the listener first stops setChecked from firing a previously attached listener and
    // writing the restored value back as if the user had toggled it.
    compoundButton.setOnCheckedChangeListener(null);
    compoundButton.setChecked(modifierState.isEnabled);
    compoundButton.setOnCheckedChangeListener(new ModifierSwitchListener(this, modifierState));
    final View leftArrow = finder.b(R.id.modifier_left_arrow);
    g.e(leftArrow, "finder.find<View>(R.id.modifier_left_arrow)");
    final View rightArrow = finder.b(R.id.modifier_right_arrow);
    g.e(rightArrow, "finder.find<View>(R.id.modifier_right_arrow)");
    // Arrow visibility follows the same isEstimationEnabled flag that enables the switch.
    ViewUtils.setVisible(leftArrow, viewModel.isEstimationEnabled(), 0, 2);
    ViewUtils.setVisible(rightArrow, viewModel.isEstimationEnabled(), 0, 2);
    SliderUpdater sliderUpdater = new SliderUpdater(this, model, leftArrow, rightArrow, textView);
    // Draws the current value once now; the same SliderUpdater goes to both click listeners so
    // later steps redraw through it.
    sliderUpdater.updateValues();
    // Reuse the touch listener already stored on the arrow, if any.
    Object tag = rightArrow.getTag(R.id.touch_listener);
    if (!(tag instanceof RepeatTouchListener)) {
      tag = null;
    }
    RepeatTouchListener repeatTouchListener = (RepeatTouchListener) tag;
    // A view bound before already carries its RepeatTouchListener in the touch_listener tag, so a
    // new one (built with 500 and 100) is created and attached only on this arrow view's first
    // bind.
    if (repeatTouchListener == null) {
      repeatTouchListener = new RepeatTouchListener(500, 100);
      rightArrow.setOnTouchListener(repeatTouchListener);
      rightArrow.setTag(R.id.touch_listener, repeatTouchListener);
    }
    // The right arrow's listener is built with 1 as first argument and the left arrow's with 0;
    // step, model and sliderUpdater are shared.
    SimulationRepeatClickListener simulationRepeatClickListener = new SimulationRepeatClickListener(1, step, this, model, repeatTouchListener, sliderUpdater);
    Object tag2 = leftArrow.getTag(R.id.touch_listener);
    if (!(tag2 instanceof RepeatTouchListener)) {
      tag2 = null;
    }
    RepeatTouchListener repeatTouchListener2 = (RepeatTouchListener) tag2;
    if (repeatTouchListener2 == null) {
      repeatTouchListener2 = new RepeatTouchListener(500, 100);
      leftArrow.setOnTouchListener(repeatTouchListener2);
      leftArrow.setTag(R.id.touch_listener, repeatTouchListener2);
    }
    SimulationRepeatClickListener simulationRepeatClickListener2 = new SimulationRepeatClickListener(0, step, this, model, repeatTouchListener2, sliderUpdater);
    leftArrow.setOnClickListener(simulationRepeatClickListener2);
    // The click listener is replaced on every bind, both on the view and in the reused touch
    // listener's clickListener field, so presses act on the current row's model.
    repeatTouchListener2.clickListener = simulationRepeatClickListener2;
    rightArrow.setOnClickListener(simulationRepeatClickListener);
    repeatTouchListener.clickListener = simulationRepeatClickListener;
  }

  public ModifierBinder(KpiViewState kpiViewState) {
    this.viewModel = kpiViewState;
  }
}
