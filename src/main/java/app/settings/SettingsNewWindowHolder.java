/*
 * Binds new-window settings rows by running bindItem and attaching a NewWindowClickListener that
 * forwards the row's direction to navigateCallback.
 */
package app.settings;

import c.c.a.a.k.d;

import e0.n.c.g;

import java.util.List;

public final class SettingsNewWindowHolder extends DashboardKey {
    public final NavigateCallback navigateCallback;

    public interface NavigateCallback {
        void onNavigate(z.s.l direction);
    }

    public SettingsNewWindowHolder(NavigateCallback navigateCallback) {
        g.f(navigateCallback, "navigateCallback");
        this.navigateCallback = navigateCallback;
    }

    @Override
    public void bind(Object obj, d finder, List list) {
        SettingsModelNewWindow settingsModelNewWindow = (SettingsModelNewWindow) obj;
        g.f(settingsModelNewWindow, "model");
        g.f(finder, "finder");
        g.f(list, "payloads");
        bindItem(settingsModelNewWindow, finder, list);
        // A new listener is set on every bind, so a reused row view acts on the model it was last
        // bound to.
        finder.a().setOnClickListener(new NewWindowClickListener(this, settingsModelNewWindow));
    }
}
