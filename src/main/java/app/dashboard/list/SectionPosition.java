/*
 * Where a row sits within a grouped section. hasStart marks the first row, hasEnd the last, and
 * FIRST_AND_LAST a section of a single row.
 */
package app.dashboard.list;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum SectionPosition {
    FIRST(true, false),
    CENTER(false, false),
    LAST(false, true),
    FIRST_AND_LAST(true, true);

    public final boolean hasStart;
    public final boolean hasEnd;

    /**
     * The constructor ignores its marker argument, so null is passed.
     */
    public static final PositionCompanion companion = new PositionCompanion(null);

    SectionPosition(boolean hasStart, boolean hasEnd) {
        this.hasStart = hasStart;
        this.hasEnd = hasEnd;
    }

    public static final class PositionCompanion {
        public PositionCompanion(DefaultConstructorMarker constructorMarker) {
        }
    }
}
