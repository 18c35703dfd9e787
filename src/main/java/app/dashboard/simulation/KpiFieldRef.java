/*
 * Pairs a field's name with its id; the old kpi filter uses name, the new one fieldId.
 */
package app.dashboard.simulation;

/**
 * api field reference
 */
public final class KpiFieldRef {
    public final String name;
    public final String fieldId;

    public KpiFieldRef(String name, String id) {
        e0.n.c.g.f(name, "name");
        e0.n.c.g.f(id, "id");
        this.name = name;
        this.fieldId = id;
    }
}
