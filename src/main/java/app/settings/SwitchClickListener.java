/*
 * Click handler for a switch row that flips a null entry in its holder's checkedItems list,
 * updates the switch view found through finder, and passes the new state to the holder's
 * checkCallback.
 */
package app.settings;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import c.c.a.a.k.d;

import com.velrerio.app.R;

public final class SwitchClickListener implements View.OnClickListener {
    /**
     * Kept so the click can reach the switch view of the row it was bound with.
     */
    public final d finder;
    public final SettingsModelSwitch model;
    public final SettingsSwitchHolder parent;

    public SwitchClickListener(SettingsSwitchHolder settingsSwitchHolder, SettingsModelSwitch settingsModelSwitch, d finder) {
        this.parent = settingsSwitchHolder;
        this.model = settingsModelSwitch;
        this.finder = finder;
    }

    // Toggles the entry in the checked items, refreshes the switch and reports the new state
    @Override
    public final void onClick(View view) {
        SettingsSwitchHolder.SwitchCallback switchCallback;
        SettingsModelSwitch settingsModelSwitch;
        boolean z;
        if (this.parent.checkedItems.contains((Object) null)) {
            this.parent.checkedItems.remove((Object) null);
            SwitchCompat switchCompat = (SwitchCompat) this.finder.b(R.id.switch_value);
            // The switch is set from the list after the change, not from the flag computed here.
            switchCompat.setChecked(this.parent.checkedItems.contains((Object) null));
            switchCallback = this.parent.checkCallback;
            settingsModelSwitch = this.model;
            z = false;
        } else {
            this.parent.checkedItems.add((String) null);
            SwitchCompat switchCompat = (SwitchCompat) this.finder.b(R.id.switch_value);
            switchCompat.setChecked(this.parent.checkedItems.contains((Object) null));
            switchCallback = this.parent.checkCallback;
            settingsModelSwitch = this.model;
            z = true;
        }
        // The callback runs after the list and the switch are updated; e.g. a click on an
        // unchecked row adds null, checks the switch and reports true.
        switchCallback.onToggle(settingsModelSwitch, z);
    }
}
