package app.dashboard.simulation;

import java.util.Objects;

/**
 * One column that a dashboard grid can be filtered by, under its two names: the property of the
 * legacy grid filter (gridProperty, e.g. "id_dashboard") and the id of the same field in a query
 * filter (queryProperty, e.g. "-922").
 */
public final class FilterField {
    public final String gridProperty;
    public final String queryProperty;

    public FilterField(String gridProperty, String queryProperty) {
        this.gridProperty = gridProperty;
        this.queryProperty = queryProperty;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FilterField)) {
            return false;
        }
        FilterField field = (FilterField) other;
        return Objects.equals(gridProperty, field.gridProperty) && Objects.equals(queryProperty, field.queryProperty);
    }

    @Override
    public int hashCode() {
        return Objects.hash(gridProperty, queryProperty);
    }

    @Override
    public String toString() {
        return "FilterField(gridProperty=" + gridProperty + ", queryProperty=" + queryProperty + ")";
    }
}
