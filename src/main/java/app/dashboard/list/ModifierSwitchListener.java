package app.dashboard.list;

import android.widget.CompoundButton;

import app.modifier.steps.ModifierState;

// The switch of a modifier row turns the modifier on or off in the KPI's simulation.
public final class ModifierSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final ModifierBinder binder;
    public final ModifierState modifierState;

    public ModifierSwitchListener(ModifierBinder binder, ModifierState modifierState) {
        this.binder = binder;
        this.modifierState = modifierState;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        binder.viewModel.setModifierFlag(modifierState.id, isChecked);
    }
}
