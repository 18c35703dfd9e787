/*
 * Passes seek bar progress to valueSetter only when the change came from the user, so progress set
 * in code does not feed back into the value. progress must be a Number and fromUser a Boolean.
 */
package app.dashboard.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SeekBarListener extends Lambda implements e0.n.b.p {
    public final Function1 valueSetter;

    @Override
    public Object a(Object progress, Object fromUser) {
        int value = ((Number) progress).intValue();
        if ((Boolean) fromUser) {
            valueSetter.invoke(value);
        }
        return Unit.INSTANCE;
    }

    public SeekBarListener(Function1 valueSetter) {
        super(2);
        this.valueSetter = valueSetter;
    }
}
