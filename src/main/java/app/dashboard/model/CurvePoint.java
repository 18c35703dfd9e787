/*
 * Stores one matrix entry, with achievements on the x and y axes, the overall achievement and two
 * label keys, plus getters that resolve the keys through AppServiceLocator.Translations. It moves
 * between Android components as a Parcel, and equals and hashCode use all five fields, so two
 * points match only when both values and keys match.
 */
package app.dashboard.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.translation.AppServiceLocator;

import java.util.Objects;

/**
 * A matrix entry holding the achievement on each axis, the overall achievement and the translation keys of the axis labels.
 */
public final class CurvePoint implements Parcelable {
    public final double xAchievement;
    public final double yAchievement;
    public final double overallAchievement;
    public final String xLabel;
    public final String yLabel;

    /**
     * Returns the translation of xLabel, or the key itself when the translation is empty.
     */
    public final String getXLabelText() {
        String key = xLabel;
        String translation = AppServiceLocator.Translations.translate(key);
        return translation.length() == 0 ? key : translation;
    }

    /**
     * Same fallback for yLabel.
     */
    public final String getYLabelText() {
        String key = yLabel;
        String translation = AppServiceLocator.Translations.translate(key);
        return translation.length() == 0 ? key : translation;
    }

    // The axis labels under the names the matrix graph reads them by: the translated texts.
    public final String getXLabel() {
        return getXLabelText();
    }

    public final String getYLabel() {
        return getYLabelText();
    }

    public CurvePoint(double xAchievement, double yAchievement, double overallAchievement, String xLabel, String yLabel) {
        this.xAchievement = xAchievement;
        this.yAchievement = yAchievement;
        this.overallAchievement = overallAchievement;
        this.xLabel = xLabel;
        this.yLabel = yLabel;
    }

    public static final Companion CREATOR = new Companion();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Order must match createFromParcel: three doubles, then the x and y label keys.
        parcel.writeDouble(xAchievement);
        parcel.writeDouble(yAchievement);
        parcel.writeDouble(overallAchievement);
        parcel.writeString(xLabel);
        parcel.writeString(yLabel);
    }

    @Override
    public int hashCode() {
        int result;
        result = Double.hashCode(xAchievement);
        result = result * 31 + Double.hashCode(yAchievement);
        result = result * 31 + Double.hashCode(overallAchievement);
        result = result * 31 + (xLabel != null ? xLabel.hashCode() : 0);
        result = result * 31 + (yLabel != null ? yLabel.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MatrixEntry(xAchievement=" + xAchievement + ", yAchievement=" + yAchievement + ", overallAchievement=" + overallAchievement + ", xLabel=" + xLabel + ", yLabel=" + yLabel + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CurvePoint) {
                CurvePoint point = (CurvePoint) other;
                // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0,
                // consistent with Double.hashCode.
                if (Double.compare(xAchievement, point.xAchievement) == 0 &&
                    Double.compare(yAchievement, point.yAchievement) == 0 &&
                    Double.compare(overallAchievement, point.overallAchievement) == 0 &&
                    Objects.equals(xLabel, point.xLabel)) {
                    if (Objects.equals(yLabel, point.yLabel)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    public static final class Companion implements Parcelable.Creator<CurvePoint> {
        public Companion() {}

        @Override
        public CurvePoint createFromParcel(Parcel parcel) {
            // Both label keys must have been written non-null; a null read makes requireNonNull
            // throw NullPointerException.
            return new CurvePoint(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                Objects.requireNonNull(parcel.readString()),
                Objects.requireNonNull(parcel.readString())
            );
        }

        @Override
        public CurvePoint[] newArray(int size) {
            return new CurvePoint[size];
        }
    }
}
