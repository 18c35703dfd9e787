/*
 * Binds check-style settings rows: each bind shows the checkmark when g.b on the row id and
 * selectedId holds, and attaches a CheckClickListener that updates selectedId and calls
 * checkCallback.
 */
package app.settings;

import app.di.ViewUtils;

import c.c.a.a.k.d;

import com.velrerio.app.R;

import e0.n.c.g;

import java.util.List;

public final class SettingsCheckHolder extends DashboardKey {
    public final CheckCallback checkCallback;
    public String selectedId;

    public interface CheckCallback {
        void onCheck(CheckSettingsModel settingsModelCheck);
    }

    /**
     * The String argument is not stored; selectedId starts null, so no checkmark shows until a row
     * is clicked.
     */
    public SettingsCheckHolder(CheckCallback checkCallback, String str) {
        g.f(checkCallback, "checkCallback");
        this.checkCallback = checkCallback;
        this.selectedId = null;
    }

    @Override
    public void bind(Object obj, d finder, List list) {
        // The cast throws ClassCastException if the bound object is any other model type.
        CheckSettingsModel settingsModelCheck = (CheckSettingsModel) obj;
        g.f(settingsModelCheck, "model");
        g.f(finder, "finder");
        g.f(list, "payloads");
        bindItem(settingsModelCheck, finder, list);
        ViewUtils.setVisible(finder.b(R.id.checkmark), g.b(settingsModelCheck.id, this.selectedId), 0, 2);
        finder.a().setOnClickListener(new CheckClickListener(this, settingsModelCheck));
    }
}
