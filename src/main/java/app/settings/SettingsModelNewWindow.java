/*
 * Settings entry that opens another screen: its title is its translated key, and
 * NewWindowClickListener hands its direction to navigation.
 */
package app.settings;

import app.translation.TranslationKey;

import c.b.a.a.a;

import e0.n.c.g;

public final class SettingsModelNewWindow implements SettingsModel {
    public final z.s.l direction;
    public final TranslationKey translation;

    /**
     * direction may be null; hashCode, toString and NewWindowClickListener each handle that case.
     */
    public SettingsModelNewWindow(TranslationKey translationKey, z.s.l direction) {
        g.f(translationKey, "translation");
        this.translation = translationKey;
        this.direction = direction;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Equality needs both translation and direction to match.
            return (obj instanceof SettingsModelNewWindow) && g.b(this.translation, ((SettingsModelNewWindow) obj).translation) && g.b(this.direction, ((SettingsModelNewWindow) obj).direction);
        }
        return true;
    }

    @Override
    public String getTitle() {
        return this.translation.translate();
    }

    @Override
    public int hashCode() {
        TranslationKey translationKey = this.translation;
        int i = 0;
        // Combines the fields as translationHash * 31 + directionHash, with null counting as 0;
        // e.g. a translation hash of 5 and a null direction give 155.
        int hashCode = (translationKey != null ? translationKey.hashCode() : 0) * 31;
        z.s.l direction = this.direction;
        if (direction != null) {
            i = direction.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = a.i("SettingsModelNewWindow(translation=");
        builder.append(this.translation);
        builder.append(", direction=");
        builder.append(this.direction);
        builder.append(")");
        return builder.toString();
    }
}
