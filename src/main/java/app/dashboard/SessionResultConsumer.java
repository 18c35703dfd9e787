/*
 * Routes a tenant login status. A status with isOk set, or one whose status is ACCESS_NOT_ENABLED,
 * navigates from the login fragment to the main activity; any other status goes to the view
 * model's showLoginFailure.
 */
package app.dashboard;

import app.dashboard2.TenantLoginStatus;
import app.dialog.DialogNavigation.NavigateTo;

import com.velrerio.app.R;

import c0.b.r.e;

import e0.n.c.g;

import z.p.q;
import z.s.a;

public final class SessionResultConsumer<T> implements e<TenantLoginStatus> {
    public final LoginViewModel viewModel;

    public SessionResultConsumer(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void c(TenantLoginStatus tenantLoginStatus) {
        TenantLoginStatus result = tenantLoginStatus;
        // ACCESS_NOT_ENABLED is treated like success, so that case also reaches the main activity
        // instead of the failure display.
        if (result.isOk || result.status == TenantLoginStatus.Status.ACCESS_NOT_ENABLED) {
            LoginViewModel loginViewModel = viewModel;
            q actions = loginViewModel.actions;
            a directions = new a(R.id.action_loginFragment_to_mainActivity);
            g.e(directions, "LoginFragmentDirections.…nFragmentToMainActivity()");
            actions.j(new NavigateTo(directions));
            return;
        }
        LoginViewModel loginViewModel = viewModel;
        g.e(result, "result");
        loginViewModel.showLoginFailure(result);
    }
}
