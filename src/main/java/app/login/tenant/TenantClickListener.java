/*
 * Click listener bound to one tenant endpoint and its row view; the fragment is reached through
 * the holder on every click.
 */
package app.login.tenant;

import android.view.View;

import androidx.annotation.NonNull;

import com.velrerio.app.services.passport.TenantEndpoint;
import com.velrerio.app.views.login.tenant.TenantFragment;

/**
 * Selects the clicked tenant endpoint and highlights its view, unless the view model is busy.
 */
public final class TenantClickListener implements View.OnClickListener {

    @NonNull public final TenantFragment.Holder owner;
    @NonNull public final TenantEndpoint endpoint;
    @NonNull public final View view;

    public TenantClickListener(TenantFragment.Holder owner, TenantEndpoint endpoint, View view) {
        this.owner = owner;
        this.endpoint = endpoint;
        this.view = view;
    }

    @Override
    public final void onClick(View it) {
        // A busy view model drops the click entirely: neither the selection nor the background
        // changes.
        if (!owner.getFragment().getViewModel().busy) {
            owner.getFragment().getViewModel().selectTenant(endpoint.getId());
            view.setBackgroundResource(TenantFragment.getTenantBackgroundRes(owner.getFragment(), endpoint.getId()));
        }
    }
}
