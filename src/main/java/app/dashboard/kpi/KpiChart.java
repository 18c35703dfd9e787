package app.dashboard.kpi;

import androidx.annotation.NonNull;

import com.velrerio.app.views.dashboard.graphs.DashboardSettings;

/**
 * Strategy for formatting values of a KPI.
 */
public interface KpiChart {

    /**
     * The text that represents a value
     *
     * @param value the value to get the text for
     * @return the text to represent the value
     */
    @NonNull
    String formatValue(double value);

    /**
     * Indicates whether the target should be shown
     *
     * @return {@code true} if the target is shown, {@code false} otherwise
     */
    boolean isTargetVisible();

    /**
     * Gets the settings for showing the value slider
     *
     * @return the settings for showing the value slider
     */
    @NonNull
    SliderSettings getSliderSettings();

    /**
     * Creates the details of a KPI
     *
     * @param value         the value of the KPI
     * @param graphSettings the settings for the graph
     * @return the details
     */
    @NonNull
    KpiDetails createDetails(double value, @NonNull DashboardSettings graphSettings);
}
