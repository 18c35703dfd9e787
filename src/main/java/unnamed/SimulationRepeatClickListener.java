/*
 * Changes a modifier's value by a fixed step when its decrease or increase button is tapped, and
 * makes the step larger during long repeats. It reads the modifier's state from the binder's view
 * model, writes the new value back by state id, and then calls update on the SliderUpdater.
 */
package unnamed;

import android.view.View;

import app.modifier.steps.ModifierState;
import app.dashboard.list.KpiModifierCheckboxModel;
import app.dashboard.list.ModifierBinder;
import app.dashboard.list.SliderUpdater;
import app.dashboard.list.RepeatTouchListener;

public final class SimulationRepeatClickListener implements View.OnClickListener {
    // 0 decreases the modifier value, 1 increases it
    public final int type;
    public final double step;
    public final Object presenter;
    public final Object item;
    public final Object repeatListener;
    public final Object sliderUpdater;

    public SimulationRepeatClickListener(int type, double step, Object presenter, Object item, Object repeatListener, Object sliderUpdater) {
        this.type = type;
        this.step = step;
        this.presenter = presenter;
        this.item = item;
        this.repeatListener = repeatListener;
        this.sliderUpdater = sliderUpdater;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        if (i == 0) {
            // The state is read again on each tap, so repeated taps build on the value that the
            // previous tap stored.
            ModifierState modifierState = ((ModifierBinder) this.presenter).viewModel.getModifierState(((KpiModifierCheckboxModel) this.item).modifier.idModifier);
            RepeatTouchListener repeatTouchListener = (RepeatTouchListener) this.repeatListener;
            // Decreases are floored at the modifier's minFrom, e.g. value 1.0 with step 0.5 and
            // minFrom 0.8 stores 0.8.
            double d = this.step;
            e0.n.c.g.f(repeatTouchListener, "repeatListener");
            int i2 = repeatTouchListener.repeatCount;
            // long presses speed up the step, at most five times
            if (i2 > 10) {
                // Up to 10 repeats the plain step is used; after that the step is multiplied by
                // ceil(repeatCount / 7), capped at 5, e.g. 11 repeats give 2, 21 give 3, and 50
                // give 8, capped to 5.
                d *= (double) Math.min((int) Math.ceil(((double) i2) / 7.0d), 5.0d);
            }
            ((ModifierBinder) this.presenter).viewModel.setModifierValue(modifierState.id, Math.max(((KpiModifierCheckboxModel) this.item).modifier.minFrom(), modifierState.value - d));
            ((SliderUpdater) this.sliderUpdater).update();
        } else if (i == 1) {
            ModifierState modifierState2 = ((ModifierBinder) this.presenter).viewModel.getModifierState(((KpiModifierCheckboxModel) this.item).modifier.idModifier);
            RepeatTouchListener repeatTouchListener2 = (RepeatTouchListener) this.repeatListener;
            // Increases use the same multiplier and are capped at the modifier's maxStepSize, e.g.
            // value 9 with step 2 and maxStepSize 10 stores 10.
            double d2 = this.step;
            e0.n.c.g.f(repeatTouchListener2, "repeatListener");
            int i3 = repeatTouchListener2.repeatCount;
            if (i3 > 10) {
                d2 *= (double) Math.min((int) Math.ceil(((double) i3) / 7.0d), 5.0d);
            }
            ((ModifierBinder) this.presenter).viewModel.setModifierValue(modifierState2.id, Math.min(((KpiModifierCheckboxModel) this.item).modifier.maxStepSize(), modifierState2.value + d2));
            ((SliderUpdater) this.sliderUpdater).update();
        } else {
            throw null;
        }
    }
}
