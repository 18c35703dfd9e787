/*
 * Subtracts a fixed operand from a value as one operation in a modifier chain; the operand is its
 * only state and the only thing written to a Parcel.
 */
package app.modifier.steps;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SubtractStep implements StepOperation {
    public static final Creator CREATOR = new Creator(null);
    public final double operand;

    @Override
    public int describeContents() {
        return 0;
    }

    public SubtractStep(Parcel parcel) {
        // Only the operand is written, so only the operand is read.
        this(parcel.readDouble(), 0);
    }

    /**
     * The int argument is not stored, so steps built with different ids but equal operands act the
     * same.
     */
    public SubtractStep(double d, int i) {
        this.operand = d;
    }

    /**
     * Returns value minus operand, so 7.0 with operand 2.5 gives 4.5; a negative operand raises
     * the value.
     */
    @Override
    public double apply(double value) {
        return value - this.operand;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeDouble(this.operand);
    }

    public static final class Creator implements Parcelable.Creator {
        public Creator(DefaultConstructorMarker marker) {
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            return new SubtractStep(parcel);
        }

        @Override
        public Object[] newArray(int i) {
            return new SubtractStep[i];
        }
    }
}
