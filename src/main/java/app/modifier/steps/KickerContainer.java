/*
 * Bundles three lists (curve groups, kickers and kicker assignments) into one value that can be
 * compared, hashed, printed and sent through a Parcel. The constructor keeps the lists as given
 * rather than copying them. Equality, hashing and the Parcel layout all use the same three fields
 * in the same order.
 */
package app.modifier.steps;

import android.os.Parcel;
import android.os.Parcelable;

import app.dashboard.simulation.KickerAssignments;
import app.dashboard.simulation.KpiCurveGroup;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class KickerContainer implements Parcelable {
    public static final Creator CREATOR = new Creator(null);
    public final List<KpiCurveGroup> curves;
    public final List<KpiKicker> kpiKickers;
    public final List<KickerAssignments> kickerAssignments;

    @Override
    public int describeContents() {
        return 0;
    }

    public KickerContainer(List<KpiCurveGroup> curves, List<KpiKicker> kpiKickers, List<KickerAssignments> kickerAssignments) {
        this.curves = curves;
        this.kpiKickers = kpiKickers;
        this.kickerAssignments = kickerAssignments;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KickerContainer)) {
            return false;
        }
        KickerContainer other2 = (KickerContainer) other;
        // Each list is compared with its own equals, so both element order and element equality
        // count.
        if (Intrinsics.areEqual(this.curves, other2.curves) && Intrinsics.areEqual(this.kpiKickers, other2.kpiKickers) && Intrinsics.areEqual(this.kickerAssignments, other2.kickerAssignments)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the three list hashes as ((curves * 31) + kickers) * 31 + assignments, with a
        // null list counting as 0, so equal containers hash alike.
        int result = (this.curves != null ? this.curves.hashCode() : 0) * 31;
        result = (result + (this.kpiKickers != null ? this.kpiKickers.hashCode() : 0)) * 31;
        return result + (this.kickerAssignments != null ? this.kickerAssignments.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder append = new StringBuilder("KickerContainer(curves=").append(this.curves).append(", kpiKickers=").append(this.kpiKickers).append(", kickerAssignments=");
        return append.append(this.kickerAssignments).append(")").toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order here must match createFromParcel (curves, kickers, assignments); swapping any
        // two would hand one list's bytes to another type's CREATOR.
        parcel.writeTypedList(this.curves);
        parcel.writeTypedList(this.kpiKickers);
        parcel.writeTypedList(this.kickerAssignments);
    }

    public static final class Creator implements Parcelable.Creator {
        public Creator(DefaultConstructorMarker marker) {
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the three lists are read in the order
            // they were written.
            return new KickerContainer(parcel.createTypedArrayList(KpiCurveGroup.CREATOR), parcel.createTypedArrayList(KpiKicker.CREATOR), parcel.createTypedArrayList(KickerAssignments.CREATOR));
        }

        @Override
        public Object[] newArray(int i) {
            return new KickerContainer[i];
        }
    }
}
