package app.dashboard.kpi;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * Details about a KPI.
 */
public final class KpiDetails {

    /**
     * The title text
     */
    @NonNull
    public final CharSequence title;

    /**
     * The text that describes the value of the KPI
     */
    @NonNull
    public final CharSequence value;

    /**
     * The simple text of the value
     */
    @NonNull
    public final CharSequence simpleValue;

    /**
     * Primary constructor
     *
     * @param title       the title text
     * @param value       the text that describes the value of the KPI
     * @param simpleValue the simple text of the value
     */
    public KpiDetails(@NonNull CharSequence title, @NonNull CharSequence value, @NonNull CharSequence simpleValue) {
        this.title = title;
        this.value = value;
        this.simpleValue = simpleValue;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KpiDetails)) {
            return false;
        }
        KpiDetails other = (KpiDetails) o;
        return Objects.equals(title, other.title) && Objects.equals(value, other.value)
                && Objects.equals(simpleValue, other.simpleValue);
    }

    @Override
    public int hashCode() {
        int result = (title != null ? title.hashCode() : 0) * 31;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        return result + (simpleValue != null ? simpleValue.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("KpiDetails(title=").append(title).append(", value=").append(value)
                .append(", simpleValue=").append(simpleValue).append(")").toString();
    }

}
