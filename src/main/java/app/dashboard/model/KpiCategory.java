/*
 * Fixed KPI subtypes, each with a negative integer code that KpiTypeDefinition writes to and reads
 * from Parcels.
 */
package app.dashboard.model;

public enum KpiCategory {
    CURRENCY(-1),
    PERCENTAGE(-2),
    UNITS(-3),
    BOOL(-4),
    OTHER(-9999);

    public final int code;

    KpiCategory(int code) {
        this.code = code;
    }

    public static final class Companion {
        public Companion() {}
    }

    public static final Companion companion = new Companion();
}
