/*
 * Immutable value holding a PerformanceLevel and a from/to pair of doubles. It has value equality
 * and a Parcel form, so it can be passed through a Bundle. writeToParcel and CREATOR must agree on
 * field order: the level's ordinal, then from, then to.
 */
package app.dashboard.achievement;

import android.os.Parcel;
import android.os.Parcelable;

public final class PerformanceStep implements Parcelable {
    /**
     * Android looks up this creator through the static field name CREATOR when it reads the object
     * back from a Parcel.
     */
    public static final Creator CREATOR = new Creator(null);
    public final double from;
    public final PerformanceLevel stepType;
    public final double to;

    @Override
    public int describeContents() {
        return 0;
    }

    public PerformanceStep(PerformanceLevel stepType, double from, double to) {
        this.stepType = stepType;
        this.from = from;
        this.to = to;
    }

    /**
     * Gives the constant's declared name, for example "HIGH" for PerformanceLevel.HIGH.
     */
    public final String getTypeName() {
        return this.stepType.name();
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PerformanceStep) {
                PerformanceStep performanceStep = (PerformanceStep) o;
                // Double.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, unlike
                // ==, which keeps equals consistent with the Double.hashCode values used below.
                if (e0.n.c.g.b(this.stepType, performanceStep.stepType) && Double.compare(this.from, performanceStep.from) == 0 && Double.compare(this.to, performanceStep.to) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        PerformanceLevel performanceLevel = this.stepType;
        // Folds the three fields with factor 31 as (typeHash*31 + hash(from))*31 + hash(to), where
        // a null stepType counts as 0.
        return Double.hashCode(this.to) + ((Double.hashCode(this.from) + ((performanceLevel != null ? performanceLevel.hashCode() : 0) * 31)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = c.b.a.a.a.i("PerformanceStep(stepType=");
        sb.append(this.stepType);
        sb.append(", from=");
        sb.append(this.from);
        sb.append(", to=");
        sb.append(this.to);
        sb.append(")");
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        // Only the ordinal is stored, so reordering or inserting PerformanceLevel constants
        // changes what data already written to a Parcel decodes to.
        parcel.writeInt(this.stepType.ordinal());
        parcel.writeDouble(this.from);
        parcel.writeDouble(this.to);
    }

    public static final class Creator implements Parcelable.Creator {
        public Creator(e0.n.c.f marker) {
        }

        @Override // android.os.Parcelable.Creator
        public Object createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the first readDouble yields from and the
            // second yields to, matching the write order.
            return new PerformanceStep(PerformanceLevel.values()[parcel.readInt()], parcel.readDouble(), parcel.readDouble());
        }

        @Override // android.os.Parcelable.Creator
        public Object[] newArray(int size) {
            return new PerformanceStep[size];
        }
    }
}
