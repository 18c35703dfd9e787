/*
 * Click handler for a QuickLockSettingsModel row that passes the row's model to the checkCallback
 * of the SettingsItemBinder that bound it.
 */
package app.settings;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final SettingsItemBinder binder;
    public final QuickLockSettingsModel item;

    public ItemClickListener(SettingsItemBinder settingsItemBinder, QuickLockSettingsModel quickLockSettingsModel) {
        this.binder = settingsItemBinder;
        this.item = quickLockSettingsModel;
    }

    @Override
    public final void onClick(View view) {
        this.binder.checkCallback.c(this.item);
    }
}
