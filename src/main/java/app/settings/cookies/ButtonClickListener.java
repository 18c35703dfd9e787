/*
 * Click handler for the two cookie-policy buttons: index 0 runs the reject path and index 1 the
 * accept path, both on the SessionViewModel of the AcceptCookieFragment given as owner.
 */
package app.settings.cookies;

import android.view.View;

import app.dashboard.BooleanSignalConsumer;
import app.dashboard.LoginSuccessConsumer;
import app.dashboard.SessionViewModel;
import app.di.ViewUtils;

import c0.b.l;
import c0.b.p.b;
import c0.b.s.e.d.i;

import e0.n.c.g;

import java.util.Objects;

public final class ButtonClickListener implements View.OnClickListener {
    public final int index;
    /**
     * Cast to AcceptCookieFragment on click, so any other owner type throws ClassCastException.
     */
    public final Object owner;

    public ButtonClickListener(int i, Object obj) {
        this.index = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        if (i == 0) {
            AcceptCookieFragment acceptCookieFragment = (AcceptCookieFragment) this.owner;
            int flag = AcceptCookieFragment.ZERO_FLAG;
            SessionViewModel viewModel = acceptCookieFragment.getViewModel();
            // Reject path: the result of sessionService.observeEnabled, wrapped by
            // addProgressSingle, is delivered to BooleanSignalConsumer for this view model.
            l logout = viewModel.addProgressSingle(viewModel.sessionService.observeEnabled());
            Boolean fallbackValue = Boolean.TRUE;
            Objects.requireNonNull(fallbackValue, "value is null");
            // Falls back to true when the logout call fails
            l logoutOrTrue = new i<>(logout, null, fallbackValue);
            c0.b.s.d.e subscription = new c0.b.s.d.e<>(new BooleanSignalConsumer<>(viewModel), c0.b.s.b.a.e_3);
            logoutOrTrue.d(subscription);
            g.e(subscription, "addProgress(sessionServi\u2026Command.Logout)\n        }");
            // Subscriptions go into the view model's disposables, not the fragment's disposeBag,
            // so they are tied to the view model rather than to the fragment's view.
            ViewUtils.addTo(subscription, viewModel.disposables);
        } else if (i == 1) {
            AcceptCookieFragment acceptCookieFragment2 = (AcceptCookieFragment) this.owner;
            int flag2 = AcceptCookieFragment.ZERO_FLAG;
            SessionViewModel viewModel2 = acceptCookieFragment2.getViewModel();
            // Accept path: the login token from sessionService is handed to LoginSuccessConsumer.
            b subscription2 = viewModel2.sessionService.getLoginToken().z(new LoginSuccessConsumer<>(viewModel2), c0.b.s.b.a.e_3, c0.b.s.b.a.c_4, c0.b.s.b.a.d);
            g.e(subscription2, "sessionService.getCurren\u2026onCommand.Back)\n        }");
            ViewUtils.addTo(subscription2, viewModel2.disposables);
        } else {
            // Any other index throws NullPointerException, since throw null does so in Java.
            throw null;
        }
    }
}
