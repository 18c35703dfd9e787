/*
 * Row model built from three translation keys: a title line plus second and third lines, which
 * SettingsItemBinder shows as the description and status. Values are compared, hashed and printed
 * field by field, with null-safe comparison.
 */
package app.settings;

import app.translation.TranslationKey;

import kotlin.jvm.internal.Intrinsics;

public final class QuickLockSettingsModel implements SettingsModel {
    public final TranslationKey secondLine;
    public final TranslationKey thirdLine;
    public final TranslationKey translation;

    public QuickLockSettingsModel(TranslationKey translation, TranslationKey secondLine, TranslationKey thirdLine) {
        this.translation = translation;
        this.secondLine = secondLine;
        this.thirdLine = thirdLine;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof QuickLockSettingsModel) && Intrinsics.areEqual(this.translation, ((QuickLockSettingsModel) obj).translation) && Intrinsics.areEqual(this.secondLine, ((QuickLockSettingsModel) obj).secondLine) && Intrinsics.areEqual(this.thirdLine, ((QuickLockSettingsModel) obj).thirdLine);
        }
        return true;
    }

    @Override
    public String getTitle() {
        // Translated each time the title is read rather than stored.
        return this.translation.translate();
    }

    @Override
    public int hashCode() {
        TranslationKey translationKey = this.translation;
        int i = 0;
        // A chain with multiplier 31 where null counts as 0: field hashes 1, 2 and 3 give (1 * 31
        // + 2) * 31 + 3 = 1026.
        int hashCode = (translationKey != null ? translationKey.hashCode() : 0) * 31;
        TranslationKey translationKey2 = this.secondLine;
        int hashCode2 = (hashCode + (translationKey2 != null ? translationKey2.hashCode() : 0)) * 31;
        TranslationKey translationKey3 = this.thirdLine;
        if (translationKey3 != null) {
            i = translationKey3.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("QuickLockSettingsModel(translation=");
        builder.append(this.translation);
        builder.append(", secondLine=");
        builder.append(this.secondLine);
        builder.append(", thirdLine=");
        builder.append(this.thirdLine);
        builder.append(")");
        return builder.toString();
    }
}
