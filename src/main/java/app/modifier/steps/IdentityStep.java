/*
 * Passes a value through unchanged; ModifierStep.operationAt returns it for any operator code it
 * does not recognise, and it has no state to put in a Parcel.
 */
package app.modifier.steps;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IdentityStep implements StepOperation {
    public static final Creator CREATOR = new Creator(null);

    @Override
    public int describeContents() {
        return 0;
    }

    public IdentityStep(Parcel parcel) {
    }

    public IdentityStep() {
    }

    @Override
    public double apply(double value) {
        return value;
    }

    /**
     * Writes nothing, so the Parcel constructor must read nothing to keep the reads that follow
     * aligned.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
    }

    public static final class Creator implements Parcelable.Creator {
        public Creator(DefaultConstructorMarker marker) {
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            return new IdentityStep(parcel);
        }

        @Override
        public Object[] newArray(int i) {
            return new IdentityStep[i];
        }
    }
}
