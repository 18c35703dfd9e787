/*
 * Refreshes a modifier row's two buttons and value label from the modifier's current state in the
 * presenter's view model. It reads that state on every call, so calling it after each change keeps
 * the row in step. As a zero-argument Kotlin function, it can be passed wherever a Function0 is
 * expected.
 */
package app.dashboard.list;

import android.view.View;
import android.widget.TextView;

import app.modifier.steps.ModifierState;
import app.session.CurrencyFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SliderUpdater extends Lambda<Unit> implements Function0<Unit> {
    public final ModifierBinder presenter;
    public final KpiModifierCheckboxModel profile;
    public final View decreaseButton;
    public final View increaseButton;
    public final TextView valueText;

    // Redraws the value and the arrows (update), under the name the binder calls.
    public final void updateValues() {
        update();
    }

    public final void update() {
        // Looks the state up by modifier id on each call instead of holding it, so it shows values
        // written after this updater was created.
        ModifierState item = presenter.viewModel.getModifierState(profile.modifier.idModifier);
        decreaseButton.setEnabled(item.value > profile.modifier.getMin());
        increaseButton.setEnabled(item.value < profile.modifier.getMax());
        // The label shows the value as an amount in the modifier's own currency, through the
        // shared CurrencyFormatter.
        valueText.setText(CurrencyFormatter.formatWithDefaults(CurrencyFormatter.INSTANCE, Double.valueOf(item.value), "",
                null, 0, 8));
    }

    public SliderUpdater(ModifierBinder presenter, KpiModifierCheckboxModel profile, View decreaseButton,
            View increaseButton, TextView valueText) {
        super(0);
        this.presenter = presenter;
        this.profile = profile;
        this.decreaseButton = decreaseButton;
        this.increaseButton = increaseButton;
        this.valueText = valueText;
    }

    @Override
    public Unit invoke() {
        update();
        return Unit.INSTANCE;
    }
}
