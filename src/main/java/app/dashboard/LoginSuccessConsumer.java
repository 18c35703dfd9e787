/*
 * Ignores the received value, writes true under a fixed key into the tenant preferences and
 * commits it, then sends CancelAction through the view model's actions.
 */
package app.dashboard;

import app.dialog.DialogNavigation;

public final class LoginSuccessConsumer<T> implements c0.b.r.e {

    public final SessionViewModel viewModel;

    public LoginSuccessConsumer(SessionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void c(Object obj) {
        this.viewModel.tenantProperties.preferences.edit().putBoolean("sdnojsfnsrgnii3f39jvndofvodi", true).commit();
        this.viewModel.actions.j(DialogNavigation.CancelAction.INSTANCE);
    }
}
