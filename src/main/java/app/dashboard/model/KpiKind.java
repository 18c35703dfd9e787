/*
 * Two KPI kinds with negative codes; KpiTypeDefinition maps any code other than the one for
 * NUMERIC to ENUMERATION.
 */
package app.dashboard.model;

public enum KpiKind {
    NUMERIC(-1),
    ENUMERATION(-2);

    public final int code;

    KpiKind(int code) {
        this.code = code;
    }

    public static final class Companion {
        public Companion() {}
    }

    public static final Companion companion = new Companion();
}
