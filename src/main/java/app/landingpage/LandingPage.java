/*
 * Lists the pages a user can start on. Each has a lowercase key, which LandingPageProvider
 * compares with the tenant setting, and a translation key for its option label.
 */
package app.landingpage;

import app.translation.TranslationKey;

import e0.n.c.f;

public enum LandingPage {
    DASHBOARD("dash", TranslationKey.PROFILE_PREFERENCES_DEFAULT_LANDING_PAGE_DASHBOARDS_OPTION),
    PEOPLE("people", TranslationKey.PROFILE_PREFERENCES_DEFAULT_LANDING_PAGE_PEOPLE_OPTION),
    NOTIFICATIONS("notifications", TranslationKey.PROFILE_PREFERENCES_DEFAULT_LANDING_PAGE_NOTIFICATIONS_OPTION),
    DOCUMENTS("documents", TranslationKey.PROFILE_PREFERENCES_DEFAULT_LANDING_PAGE_DOCUMENTS_OPTION),
    SETTINGS("settings", TranslationKey.PROFILE_PREFERENCES_DEFAULT_LANDING_PAGE_PROFILE_OPTION);

    public static final Companion companion = new Companion(null);

    public final String key;
    public final TranslationKey titleResource;

    public static final class Companion {
        public Companion(f marker) {
        }
    }

    /**
     * Keys must stay lowercase, because LandingPageProvider lowercases the configured value before
     * comparing.
     */
    LandingPage(String str, TranslationKey translationKey) {
        this.key = str;
        this.titleResource = translationKey;
    }
}
