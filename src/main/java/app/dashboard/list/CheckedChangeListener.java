/*
 * Writes a modifier checkbox's new state into the presenter's view model under the modifier's id.
 * This also happens for checks made in code while the listener is attached.
 */
package app.dashboard.list;

import android.widget.CompoundButton;

import app.modifier.steps.ModifierState;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final ModifierBinder presenter;
    public final ModifierState item;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        presenter.viewModel.setModifierFlag(item.id, isChecked);
    }

    public CheckedChangeListener(ModifierBinder presenter, ModifierState item) {
        this.presenter = presenter;
        this.item = item;
    }
}
