/*
 * Runs a CompensationElement.Button's action when its view is clicked. The action is read on every
 * click, and a null action means the click does nothing.
 */
package app.dashboard.list;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackClickListener implements View.OnClickListener {
    public final CompensationElement state;

    @Override
    public final void onClick(View v) {
        Function0<?> action = state.action;
        if (action != null) {
            action.invoke();
        }
    }

    public CallbackClickListener(CompensationElement state) {
        this.state = state;
    }
}
