package app.ui.dialog;

import kotlin.jvm.functions.Function0;

/**
 * A list row that knows its own identity: the diff callbacks treat two rows as the same item when
 * their idProvider values are equal, whatever else changed.
 */
public abstract class IdentifiableModel implements c.c.a.a.h {
    public final Function0<Object> idProvider;

    protected IdentifiableModel(Function0<Object> idProvider) {
        this.idProvider = idProvider;
    }
}
