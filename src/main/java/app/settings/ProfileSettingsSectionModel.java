/*
 * List item grouping settings rows into one section; equals and hashCode delegate to the wrapped
 * list, so two sections match when their rows match in the same order.
 */
package app.settings;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileSettingsSectionModel implements c.c.a.a.h {
    public final List<SettingsModel> items;

    public ProfileSettingsSectionModel(List<? extends SettingsModel> items) {
        // The cast only narrows the generic type; the same list object is kept.
        this.items = (List<SettingsModel>) items;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ProfileSettingsSectionModel) && Intrinsics.areEqual(this.items, ((ProfileSettingsSectionModel) obj).items);
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<SettingsModel> list = this.items;
        // A null list hashes to 0.
        if (list != null) {
            return list.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ProfileSettingsSectionModel(items=");
        builder.append(this.items);
        builder.append(")");
        return builder.toString();
    }
}
