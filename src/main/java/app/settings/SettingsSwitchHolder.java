/*
 * Binds switch settings rows: the switch's checked state comes from checkedItems, and a
 * SwitchClickListener attached on each bind changes that list and reports the toggle through
 * checkCallback.
 */
package app.settings;

import androidx.appcompat.widget.SwitchCompat;

import c.c.a.a.k.d;

import com.velrerio.app.R;

import e0.n.c.g;

import java.util.List;

public final class SettingsSwitchHolder extends DashboardKey {
    public final SwitchCallback checkCallback;
    /**
     * Shared with every SwitchClickListener this holder creates, which add to it and remove from
     * it directly, so the list must be mutable.
     */
    public List<String> checkedItems;

    public interface SwitchCallback {
        void onToggle(SettingsModelSwitch settingsModelSwitch, boolean z);
    }

    public SettingsSwitchHolder(SwitchCallback switchCallback, List<String> list) {
        g.f(switchCallback, "checkCallback");
        g.f(list, "checkedItems");
        this.checkCallback = switchCallback;
        this.checkedItems = list;
    }

    @Override
    public void bind(Object obj, d finder, List list) {
        SettingsModelSwitch settingsModelSwitch = (SettingsModelSwitch) obj;
        g.f(settingsModelSwitch, "model");
        g.f(finder, "finder");
        g.f(list, "payloads");
        bindItem(settingsModelSwitch, finder, list);
        ((SwitchCompat) finder.b(R.id.switch_value)).setChecked(this.checkedItems.contains((Object) null));
        finder.a().setOnClickListener(new SwitchClickListener(this, settingsModelSwitch, finder));
    }
}
