package app.dashboard.kpi;

/**
 * Settings for the KPI value slider.
 */
public final class SliderSettings {

    /**
     * Indicates whether the slider can be shown
     */
    public final boolean canShowSlider;

    /**
     * The target value
     */
    public final int targetValue;

    /**
     * The maximum value
     */
    public final int maxValue;

    /**
     * Indicates whether the carousel mode is used
     */
    public final boolean carouselMode;

    /**
     * The step size of the slider
     */
    public final double stepSize;

    /**
     * Constructor with the default step size
     *
     * @param canShowSlider indicates whether the slider can be shown
     * @param targetValue   the target value
     * @param maxValue      the maximum value
     * @param carouselMode  indicates whether the carousel mode is used
     */
    public SliderSettings(boolean canShowSlider, int targetValue, int maxValue, boolean carouselMode) {
        this(canShowSlider, targetValue, maxValue, carouselMode, 1);
    }

    /**
     * Primary constructor
     *
     * @param canShowSlider indicates whether the slider can be shown
     * @param targetValue   the target value
     * @param maxValue      the maximum value
     * @param carouselMode  indicates whether the carousel mode is used
     * @param stepSize      the step size of the slider
     */
    public SliderSettings(boolean canShowSlider, int targetValue, int maxValue, boolean carouselMode, double stepSize) {
        this.canShowSlider = canShowSlider;
        this.targetValue = targetValue;
        this.maxValue = maxValue;
        this.carouselMode = carouselMode;
        this.stepSize = stepSize;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SliderSettings)) {
            return false;
        }
        SliderSettings other = (SliderSettings) o;
        return canShowSlider == other.canShowSlider && targetValue == other.targetValue
                && maxValue == other.maxValue && carouselMode == other.carouselMode
                && Double.compare(stepSize, other.stepSize) == 0;
    }

    @Override
    public int hashCode() {
        int result = canShowSlider ? 1 : 0;
        result = result * 31 + targetValue;
        result = result * 31 + maxValue;
        result = result * 31 + (carouselMode ? 1 : 0);
        result = result * 31;
        return Double.hashCode(stepSize) + result;
    }

    @Override
    public String toString() {
        return new StringBuilder("SliderSettings(canShowSlider=").append(canShowSlider).append(", targetValue=")
                .append(targetValue).append(", maxValue=").append(maxValue).append(", carouselMode=")
                .append(carouselMode).append(", stepSize=").append(stepSize).append(")").toString();
    }
}
