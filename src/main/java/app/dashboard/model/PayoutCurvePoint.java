/*
 * Models one linear payout segment: scale maps an amount in from..to onto startValue..endValue
 * using a slope fixed at construction. Instances travel between Android components as Parcels,
 * writing only the five constructor arguments and rebuilding through the constructor, so slope is
 * recomputed on arrival.
 */
package app.dashboard.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A linear step from {@code from} to {@code to}, interpolating between {@code startValue} and {@code endValue}.
 */
public final class PayoutCurvePoint implements KpiScorable {
    public final int id;
    public final double from;
    public final double to;
    public final double startValue;
    public final double endValue;
    /**
     * Derived from the other four fields, which is why equals and hashCode leave it out.
     */
    public final double slope;

    public static final Companion CREATOR = new Companion();

    public PayoutCurvePoint(int id, double from, double to, double startValue, double endValue) {
        this.id = id;
        this.from = from;
        this.to = to;
        this.startValue = startValue;
        this.endValue = endValue;
        
        // (startValue - endValue) / (from - to) equals (endValue - startValue) / (to - from); when
        // from equals to, the divisor becomes 1 so no division by zero occurs. Example: from 0, to
        // 100, startValue 0, endValue 50 gives -50 / -100 = 0.5.
        double dx = from - to;
        this.slope = (startValue - endValue) / (dx == 0.0 ? 1.0 : dx);
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public double getLowerBound() {
        return from;
    }

    @Override
    public double getUpperBound() {
        return to;
    }

    @Override
    public double scale(double baseAmount) {
        // With the example slope, scale(40) = 0 + 40 * 0.5 = 20; amounts outside from..to follow
        // the same line and are not clamped.
        return startValue + (baseAmount - from) * slope;
    }

    @Override
    public int hashCode() {
        int result = id;
        result = result * 31 + Double.hashCode(from);
        result = result * 31 + Double.hashCode(to);
        result = result * 31 + Double.hashCode(startValue);
        result = result * 31 + Double.hashCode(endValue);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PayoutCurvePoint)) return false;
        PayoutCurvePoint otherPoint = (PayoutCurvePoint) other;
        return id == otherPoint.id &&
               Double.compare(from, otherPoint.from) == 0 &&
               Double.compare(to, otherPoint.to) == 0 &&
               Double.compare(startValue, otherPoint.startValue) == 0 &&
               Double.compare(endValue, otherPoint.endValue) == 0;
    }

    @Override
    public String toString() {
        return "KpiStep(id=" + id + ", from=" + from + ", to=" + to + ", startValue=" + startValue + ", endValue=" + endValue + ")";
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Field order here must match the read order in createFromParcel.
        parcel.writeInt(id);
        parcel.writeDouble(from);
        parcel.writeDouble(to);
        parcel.writeDouble(startValue);
        parcel.writeDouble(endValue);
    }

    public static final class Companion implements Parcelable.Creator<PayoutCurvePoint> {
        public Companion() {}

        @Override
        public PayoutCurvePoint createFromParcel(Parcel parcel) {
            return new PayoutCurvePoint(
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble()
            );
        }

        @Override
        public PayoutCurvePoint[] newArray(int size) {
            return new PayoutCurvePoint[size];
        }
    }
}
