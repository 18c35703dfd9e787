/*
 * Wraps a scorable step and runs its scaled result through an ordered list of step operations,
 * while the bounds and id come straight from the wrapped step. scale is where the two meet: the
 * wrapped step scales first, then each operation is applied to the running value in list order.
 * Both parts are sent through a Parcel together with their class information, so any concrete type
 * can be restored.
 */
package app.modifier.steps;

import android.os.Parcel;
import android.os.Parcelable;

import app.dashboard.model.KpiScorable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ModifierEnabledStep implements KpiScorable {
    public static final Creator CREATOR = new Creator(null);
    public final List<StepOperation> modifierSteps;
    public final KpiScorable step;

    @Override
    public int describeContents() {
        return 0;
    }

    public ModifierEnabledStep(KpiScorable step, List<? extends StepOperation> modifierSteps) {
        this.step = step;
        // The list is stored as given, not copied, under a cast that only widens its element type.
        this.modifierSteps = (List<StepOperation>) modifierSteps;
    }

    @Override
    public double getLowerBound() {
        return this.step.getLowerBound();
    }

    @Override
    public double getUpperBound() {
        return this.step.getUpperBound();
    }

    @Override
    public int getId() {
        return this.step.getId();
    }

    /**
     * Order matters: a base of 10 with [add 5, multiply 2] gives 30, but [multiply 2, add 5] gives
     * 25. An empty list returns the wrapped step's result unchanged.
     */
    @Override
    public double scale(double modifierScore) {
        double value = this.step.scale(modifierScore);
        for (StepOperation it : this.modifierSteps) {
            value = it.apply(value);
        }
        return value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModifierEnabledStep)) {
            return false;
        }
        ModifierEnabledStep modifierEnabledStep = (ModifierEnabledStep) other;
        if (Intrinsics.areEqual(this.step, modifierEnabledStep.step) && Intrinsics.areEqual(this.modifierSteps, modifierEnabledStep.modifierSteps)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int i = 0;
        // Multiplies the step's hash by 31 and adds the list's hash, with a null counting as 0.
        int result = (this.step != null ? this.step.hashCode() : 0) * 31;
        if (this.modifierSteps != null) {
            i = this.modifierSteps.hashCode();
        }
        return result + i;
    }

    @Override
    public String toString() {
        return new StringBuilder("ModifierEnabledStep(step=").append(this.step).append(", modifierSteps=").append(this.modifierSteps).append(")").toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.step, i);
        parcel.writeList(this.modifierSteps);
    }

    public static final class Creator implements Parcelable.Creator {
        public Creator(DefaultConstructorMarker marker) {
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            // Reads in the order writeToParcel wrote (the step first, then the list), each
            // resolved with the class loader of its declared type.
            KpiScorable step = (KpiScorable) parcel.readParcelable(KpiScorable.class.getClassLoader());
            List<StepOperation> modifierSteps = parcel.readArrayList(StepOperation.class.getClassLoader());
            return new ModifierEnabledStep(step, modifierSteps);
        }

        @Override
        public Object[] newArray(int i) {
            return new ModifierEnabledStep[i];
        }
    }
}
