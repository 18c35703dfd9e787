/*
 * Click handler for a check-style settings row: it stores the row's model id as the holder's
 * selectedId and then notifies the holder's checkCallback, skipping both when the g.b check on the
 * two ids passes.
 */
package app.settings;

import android.view.View;

import e0.n.c.g;

public final class CheckClickListener implements View.OnClickListener {
    public final CheckSettingsModel model;
    public final SettingsCheckHolder parent;

    public CheckClickListener(SettingsCheckHolder settingsCheckHolder, CheckSettingsModel settingsModelCheck) {
        this.parent = settingsCheckHolder;
        this.model = settingsModelCheck;
    }

    @Override
    public final void onClick(View view) {
        // A click on the row that is already selected changes nothing and fires no callback.
        if (!g.b(this.parent.selectedId, this.model.id)) {
            SettingsCheckHolder settingsCheckHolder = this.parent;
            String str = this.model.id;
            settingsCheckHolder.selectedId = str;
            settingsCheckHolder.checkCallback.onCheck(this.model);
        }
    }
}
