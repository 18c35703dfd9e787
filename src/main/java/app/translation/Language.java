/*
 * Pairs a language tag with a translation value and compares languages by both strings. ENGLISH_US
 * and BANGLA_BD are predefined, and each uses the same tag for both fields. getLanguageCode
 * derives the leading code from rawValue. The companion carries no members.
 */
package app.translation;

import e0.s.h;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Language {

    public static final LanguageCompanion Companion = new LanguageCompanion(null);

    public static final Language ENGLISH_US = new Language("en-US", "en-US");
    public static final Language BANGLA_BD = new Language("bn-BD", "bn-BD");

    public final String rawValue;

    public final String translation;

    public Language(final String rawValue, final String translation) {
        this.rawValue = rawValue;
        this.translation = translation;
    }

    /**
     * The part of [rawValue] before the first "-".
     */
    public final String getLanguageCode() {
        return (String) h.p(this.rawValue, new String[] { "-" }, false, 0, 6).get(0);
    }

    @Override
    public boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof Language) {
                final Language language = (Language) other;
                // Equality needs both fields to match, so the same rawValue with a different
                // translation is not equal.
                if (Objects.equals(this.rawValue, language.rawValue) && Objects.equals(this.translation, language.translation)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null field hashes as 0, so a Language with both fields null hashes to 0.
        final int result = (this.rawValue != null ? this.rawValue.hashCode() : 0) * 31;
        return result + (this.translation != null ? this.translation.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Language(rawValue=" + this.rawValue + ", translation=" + this.translation + ")";
    }

    public final static class LanguageCompanion {
        /**
         * The marker argument is ignored.
         */
        public LanguageCompanion(final DefaultConstructorMarker marker) {
            super();
        }
    }

}
