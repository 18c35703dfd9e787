/*
 * Immutable row model for a checkable settings entry, made of a name and an id; equals, hashCode
 * and toString compare and print both fields, so two entries with the same pair are
 * interchangeable.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

public final class CheckSettingsModel implements SettingsModel {
    public final String id;
    public final String name;

    public CheckSettingsModel(String name, String id) {
        this.name = name;
        this.id = id;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CheckSettingsModel) && Intrinsics.areEqual(this.name, ((CheckSettingsModel) obj).name) && Intrinsics.areEqual(this.id, ((CheckSettingsModel) obj).id);
        }
        return true;
    }

    @Override
    public String getTitle() {
        String str = this.name;
        // A null name yields an empty title, so getTitle never returns null.
        return str != null ? str : "";
    }

    @Override
    public int hashCode() {
        String str = this.name;
        int i = 0;
        // Null fields count as 0: name null and id "x" give 0 * 31 + 120 = 120.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.id;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        // The printed label is SettingsModelCheck rather than the class name.
        StringBuilder builder = new StringBuilder("SettingsModelCheck(name=");
        builder.append(this.name);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(")");
        return builder.toString();
    }
}
