/*
 * On each signal, takes an element from the list given at construction and passes its
 * TenantEndpoint id to the host's login view model through selectTenant; the Boolean value itself
 * is never read.
 */
package app.dashboard;

import app.dashboard.LoginViewModel.ViewHost;

import c0.b.r.e;

import com.velrerio.app.services.passport.TenantEndpoint;

import e0.n.c.g;

import java.util.List;

public final class TenantSelector<T> implements e<Boolean> {
    public final List tenants;
    public final ViewHost selector;

    public TenantSelector(ViewHost viewHost, List list) {
        this.selector = viewHost;
        this.tenants = list;
    }

    @Override
    public void c(Boolean bool) {
        Boolean success = bool;
        LoginViewModel loginViewModel = this.selector.viewModel;
        List next = this.tenants;
        g.e(next, "next");
        Object last = e0.k.c_2.d(next);
        // The element is cast to TenantEndpoint, so the list must hold that type here.
        loginViewModel.selectTenant(((TenantEndpoint) last).getId());
    }
}
