/*
 * Switch settings entry with no fields: every instance has an empty title, hash 0 and the same
 * toString text.
 */
package app.settings;

import e0.n.c.g;

public final class SettingsModelSwitch implements SettingsModel {
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SettingsModelSwitch) && g.b(null, null) && g.b(null, null);
        }
        return true;
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "SettingsModelSwitch(name=null, id=null)";
    }
}
