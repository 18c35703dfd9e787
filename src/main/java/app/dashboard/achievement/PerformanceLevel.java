/*
 * Five performance levels in ascending order, each mapped by getTitle to its dashboard title
 * translation key.
 */
package app.dashboard.achievement;

import app.translation.TranslationKey;

public enum PerformanceLevel {
    LOW,
    MID,
    HIGH,
    FULL,
    OVER;

    public final TranslationKey getTitle() {
        // The branches follow declaration order, with LOW as 0 and OVER as 4, so a constant added
        // without its own branch reaches the throw.
        int ordinal = ordinal();
        if (ordinal == 0) {
            return TranslationKey.DASHBOARD_PERFORMANCE_LOW_TITLE;
        }
        if (ordinal == 1) {
            return TranslationKey.DASHBOARD_PERFORMANCE_MID_TITLE;
        }
        if (ordinal == 2) {
            return TranslationKey.DASHBOARD_PERFORMANCE_HIGH_TITLE;
        }
        if (ordinal == 3) {
            return TranslationKey.DASHBOARD_PERFORMANCE_FULL_TITLE;
        }
        if (ordinal == 4) {
            return TranslationKey.DASHBOARD_PERFORMANCE_OVER_TITLE;
        }
        throw new e0.d();
    }

    // The description translation key of the level, shown in the graph legend.
    public final TranslationKey getDescription() {
        switch (this) {
            case LOW:
                return TranslationKey.DASHBOARD_PERFORMANCE_LOW_DESCRIPTION;
            case MID:
                return TranslationKey.DASHBOARD_PERFORMANCE_MID_DESCRIPTION;
            case HIGH:
                return TranslationKey.DASHBOARD_PERFORMANCE_HIGH_DESCRIPTION;
            case FULL:
                return TranslationKey.DASHBOARD_PERFORMANCE_FULL_DESCRIPTION;
            default:
                return TranslationKey.DASHBOARD_PERFORMANCE_OVER_DESCRIPTION;
        }
    }
}
