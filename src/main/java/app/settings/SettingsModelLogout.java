/*
 * Settings entry for logging out, titled from the PROFILE_LOGOUT translation, whose id alone
 * decides equality and hash.
 */
package app.settings;

import app.translation.TranslationKey;

import c.b.a.a.a;

import e0.n.c.g;

public final class SettingsModelLogout implements SettingsModel {
    public final String id;

    public SettingsModelLogout() {
        g.f("", "id");
        this.id = "";
    }

    /**
     * Bit 0 of mask replaces the given id with an empty string: mask 1 or 3 gives "", while mask 0
     * or 2 keeps id.
     */
    public SettingsModelLogout(String id, int mask) {
        String value = (mask & 1) != 0 ? "" : id;
        g.f(value, "id");
        this.id = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SettingsModelLogout) && g.b(this.id, ((SettingsModelLogout) obj).id);
        }
        return true;
    }

    @Override
    public String getTitle() {
        return TranslationKey.PROFILE_LOGOUT.translate();
    }

    @Override
    public int hashCode() {
        String str = this.id;
        // A null id hashes to 0.
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return a.d(a.i("SettingsModelLogout(id="), this.id, ")");
    }
}
