/*
 * Error callback for DashboardViewModel2 that passes each received Throwable to showError, reached
 * through the BaseViewModel type the field is stored as.
 */
package app.dashboard;

import e0.n.c.g;

public final class ActionErrorConsumer<T> implements c0.b.r.e {
    public final DashboardViewModel2 actions;

    @Override
    public void c(Object obj) {
        Throwable error = (Throwable) obj;
        BaseViewModel baseViewModel = this.actions;
        g.e(error, "error");
        baseViewModel.showError(error);
    }

    public ActionErrorConsumer(DashboardViewModel2 actions) {
        this.actions = actions;
    }
}
