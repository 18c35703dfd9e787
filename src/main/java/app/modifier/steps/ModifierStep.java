/*
 * Describes one segment of a modifier's range, from from to to, over which an operand moves
 * linearly from startValue to endValue, together with the operator that operand feeds.
 * containsValue decides whether an input falls in the segment. operationAt turns an input into an
 * add, subtract, multiply or divide step, or an identity step for an unknown operator. The slope
 * is computed once in the constructor; the Parcel carries every field except that slope, which is
 * recomputed on read.
 */
package app.modifier.steps;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ModifierStep implements Parcelable {
    public static final Creator CREATOR = new Creator(null);
    public final int idModifierStep;
    public final int idModifier;
    public final String idOperator;
    public final String name;
    public final List<Integer> assignedPayoutCurves;
    public final double endValue;
    public final double from;
    public final boolean isLastStep;
    public final double startValue;
    // Change of the value per unit between from and to.
    public final double stepSize;
    public final double to;

    @Override
    public int describeContents() {
        return 0;
    }

    public ModifierStep(int idModifierStep, int idModifier, String idOperator, String name, double from, double to, double startValue, double endValue, List<Integer> assignedPayoutCurves, boolean isLastStep) {
        this.idModifierStep = idModifierStep;
        this.idModifier = idModifier;
        this.idOperator = idOperator;
        this.name = name;
        this.from = from;
        this.to = to;
        this.startValue = startValue;
        this.endValue = endValue;
        this.assignedPayoutCurves = assignedPayoutCurves;
        this.isLastStep = isLastStep;
        // The slope is (startValue - endValue) / (from - to), so a segment from 0 to 10 with
        // values 1 to 2 gives -1 / -10 = 0.1. A zero-width segment divides by 1 instead, which
        // makes the slope startValue - endValue.
        double stepCount = from - to;
        if (stepCount == 0.0d) {
            stepCount = 1.0d;
        }
        this.stepSize = (startValue - endValue) / stepCount;
    }

    public ModifierStep(Parcel parcel) {
        // Java evaluates the arguments left to right, so the fields are read in exactly the order
        // writeToParcel wrote them.
        this(parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readDouble(), parcel.readDouble(), parcel.readDouble(), parcel.readDouble(), readAssignedPayoutCurves(parcel), parcel.readByte() != (byte) 0);
    }

    private static List<Integer> readAssignedPayoutCurves(Parcel parcel) {
        ArrayList<Integer> list = new ArrayList<>();
        // Fills a fresh list, so a step read from a Parcel always has a non-null list.
        parcel.readList(list, ModifierStep.class.getClassLoader());
        return list;
    }

    public final int getIdModifierStep() {
        return this.idModifierStep;
    }

    public final String getName() {
        return this.name;
    }

    public final double getFrom() {
        return this.from;
    }

    public final boolean containsValue(double x) {
        // The last step includes to and the others exclude it, so with segments [0,10) and a last
        // [10,20], the value 10 falls only in the second and 20 falls in the last. A zero-width
        // step that is not last matches only x equal to to.
        if (this.isLastStep) {
            if (this.from <= x && this.to >= x) {
                return true;
            }
        } else if ((this.from <= x && this.to > x) || (this.from == this.to && x == this.to)) {
            return true;
        }
        return false;
    }

    public final StepOperation operationAt(double x) {
        // Interpolates linearly from startValue: with from 0, slope 0.1 and startValue 1, x = 5
        // gives 1.5. Inputs outside the segment extrapolate along the same line.
        double variableValue = ((x - this.from) * this.stepSize) + this.startValue;
        // Operator codes "-1" to "-4" select add, subtract, multiply and divide, and any other
        // code yields an IdentityStep. idModifierStep is passed along, but the operation classes
        // do not keep it.
        switch (this.idOperator) {
            case "-1":
                return new AddStep(variableValue, this.idModifierStep);
            case "-2":
                return new SubtractStep(variableValue, this.idModifierStep);
            case "-3":
                return new MultiplyStep(variableValue, this.idModifierStep);
            case "-4":
                return new DivideStep(variableValue, this.idModifierStep);
            default:
                return new IdentityStep();
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModifierStep)) {
            return false;
        }
        ModifierStep modifierStep = (ModifierStep) other;
        // stepSize is left out because it follows from from, to, startValue and endValue, which
        // are all compared.
        if (!(this.idModifierStep == modifierStep.idModifierStep && this.idModifier == modifierStep.idModifier && Intrinsics.areEqual(this.idOperator, modifierStep.idOperator) && Intrinsics.areEqual(this.name, modifierStep.name) && Double.compare(this.from, modifierStep.from) == 0 && Double.compare(this.to, modifierStep.to) == 0 && Double.compare(this.startValue, modifierStep.startValue) == 0 && Double.compare(this.endValue, modifierStep.endValue) == 0 && Intrinsics.areEqual(this.assignedPayoutCurves, modifierStep.assignedPayoutCurves) && this.isLastStep == modifierStep.isLastStep)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same ten fields as equals, in declaration order with multiplier 31.
        int result = ((this.idModifierStep * 31) + this.idModifier) * 31;
        result = (result + (this.idOperator != null ? this.idOperator.hashCode() : 0)) * 31;
        result = (result + (this.name != null ? this.name.hashCode() : 0)) * 31;
        result = (Double.hashCode(this.from) + result) * 31;
        result = (Double.hashCode(this.to) + result) * 31;
        result = (Double.hashCode(this.startValue) + result) * 31;
        result = (Double.hashCode(this.endValue) + result) * 31;
        result = (result + (this.assignedPayoutCurves != null ? this.assignedPayoutCurves.hashCode() : 0)) * 31;
        return result + (this.isLastStep ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder append = new StringBuilder("ModifierStep(idModifierStep=").append(this.idModifierStep).append(", idModifier=").append(this.idModifier).append(", idOperator=").append(this.idOperator).append(", name=").append(this.name).append(", from=").append(this.from).append(", to=").append(this.to).append(", startValue=").append(this.startValue).append(", endValue=").append(this.endValue).append(", assignedPayoutCurves=").append(this.assignedPayoutCurves).append(", isLastStep=");
        return append.append(this.isLastStep).append(")").toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.idModifierStep);
        parcel.writeInt(this.idModifier);
        parcel.writeString(this.idOperator);
        parcel.writeString(this.name);
        parcel.writeDouble(this.from);
        parcel.writeDouble(this.to);
        parcel.writeDouble(this.startValue);
        parcel.writeDouble(this.endValue);
        // The payout curve list goes through writeList to match readList on the reading side, and
        // isLastStep is the final byte.
        parcel.writeList(this.assignedPayoutCurves);
        parcel.writeByte(this.isLastStep ? (byte) 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator {
        public Creator(DefaultConstructorMarker marker) {
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            return new ModifierStep(parcel);
        }

        @Override
        public Object[] newArray(int i) {
            return new ModifierStep[i];
        }
    }
}
