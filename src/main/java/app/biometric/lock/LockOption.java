package app.biometric.lock;

import app.translation.TranslationKey;

/**
 * biometric lock option
 * @param timeoutMillis {@code Int} biometric timeout in milliseconds
 * @param titleResource {@link TranslationKey} biometric timeout option
 */
public enum LockOption {
    INSTANT(100, TranslationKey.PROFILE_PREFERENCES_LOCK_INSTANT_OPTION),
    MIN_1(60_000, TranslationKey.PROFILE_PREFERENCES_LOCK_1MIN_OPTION),
    MIN_2(120_000, TranslationKey.PROFILE_PREFERENCES_LOCK_2MIN_OPTION ),
    MIN_5( 300_000, TranslationKey.PROFILE_PREFERENCES_LOCK_5MIN_OPTION),
    OFF(Integer.MAX_VALUE, TranslationKey.PROFILE_PREFERENCES_LOCK_OFF_OPTION);

    public final int timeoutMillis ;
    public final TranslationKey titleResource;

    LockOption(int timeoutMillis, TranslationKey titleResource) {
        this.timeoutMillis = timeoutMillis;
        this.titleResource = titleResource;
    }
}
