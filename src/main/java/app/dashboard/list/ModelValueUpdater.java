/*
 * Two-argument callback that pushes an integer value change into a KpiViewState. It ignores
 * changes that did not come from the user and values equal to the current one.
 */
package app.dashboard.list;

import app.dashboard.model.KpiViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ModelValueUpdater extends Lambda implements Function2 {
    public final KpiViewState model;

    public ModelValueUpdater(KpiViewState model) {
        super(2);
        this.model = model;
    }

    @Override
    public Object invoke(Object value, Object fromUser) {
        int newValue = ((Number) value).intValue();
        boolean userChange = ((Boolean) fromUser).booleanValue();
        Double override = this.model.getOverrideValue();
        // The override takes precedence and is truncated to int. With an override of 42.7 the
        // current value compares as 42, so a new value of 42 is ignored, while 43 from the user is
        // clamped and set. If the current value is not an Integer, every user change is pushed.
        Object current = override != null ? Integer.valueOf((int) override.doubleValue()) : this.model.getCurrentValue();
        // Only push the value when it differs from the current one and the change came from the user
        if (!(current instanceof Integer) || newValue != ((Number) current).intValue()) {
            if (userChange) {
                this.model.clampAndSetCurrent(newValue);
            }
        }
        return Unit.INSTANCE;
    }
}
