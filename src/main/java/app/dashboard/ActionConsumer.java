/*
 * Sends ConfirmAction through the actions of a LoginViewModel, held as an untyped target, each
 * time c is called, and ignores the incoming value. Kind 0 and kind 1 take the same path; any
 * other kind throws.
 */
package app.dashboard;

import app.dialog.DialogNavigation;

public final class ActionConsumer<T> implements c0.b.r.e {

    public final int kind;

    public final Object target;

    public ActionConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void c(Object obj) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }
            ((LoginViewModel) this.target).actions.j(DialogNavigation.ConfirmAction.INSTANCE);
            return;
        }
        ((LoginViewModel) this.target).actions.j(DialogNavigation.ConfirmAction.INSTANCE);
    }
}
