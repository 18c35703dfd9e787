/*
 * Click handler that passes a new-window settings model's direction to its holder's
 * navigateCallback.
 */
package app.settings;

import android.view.View;

public final class NewWindowClickListener implements View.OnClickListener {
    public final SettingsModelNewWindow model;
    public final SettingsNewWindowHolder parent;

    public NewWindowClickListener(SettingsNewWindowHolder settingsNewWindowHolder, SettingsModelNewWindow settingsModelNewWindow) {
        this.parent = settingsNewWindowHolder;
        this.model = settingsModelNewWindow;
    }

    @Override
    public final void onClick(View view) {
        z.s.l direction = this.model.direction;
        // A row built with a null direction stays clickable but never navigates.
        if (direction != null) {
            this.parent.navigateCallback.onNavigate(direction);
        }
    }
}
