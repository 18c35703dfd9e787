/*
 * Holds one modifier's id, whether it is enabled, and its value as an immutable record that
 * compares, hashes and travels through a Parcel field by field. copy builds a changed instance,
 * taking each field from either its arguments or the source according to a bit mask.
 */
package app.modifier.steps;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ModifierState implements Parcelable {
    public static final Creator CREATOR = new Creator(null);
    public final int id;
    public final boolean isEnabled;
    public final double value;

    @Override
    public int describeContents() {
        return 0;
    }

    // Bits 1, 2 and 4 of i2 take id, isEnabled and value from modifierState instead of the arguments.
    public static ModifierState copy(ModifierState modifierState, int i, boolean z, double d, int i2) {
        // For example, mask 5 (bits 1 and 4) keeps the source's id and value and takes isEnabled
        // from z, while mask 0 uses all three arguments and ignores the source's fields.
        if ((i2 & 1) != 0) {
            i = modifierState.id;
        }
        if ((i2 & 2) != 0) {
            z = modifierState.isEnabled;
        }
        if ((i2 & 4) != 0) {
            d = modifierState.value;
        }
        return new ModifierState(i, z, d);
    }

    public ModifierState(int id, boolean isEnabled, double value) {
        this.id = id;
        this.isEnabled = isEnabled;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModifierState)) {
            return false;
        }
        ModifierState modifierState = (ModifierState) other;
        // value is compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0.
        if (this.id != modifierState.id || this.isEnabled != modifierState.isEnabled || Double.compare(this.value, modifierState.value) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is (id * 31 + enabled) * 31 + the hash of value, with enabled counting as 1 or
        // 0.
        int result = this.id * 31;
        result = (result + (this.isEnabled ? 1 : 0)) * 31;
        return Double.hashCode(this.value) + result;
    }

    @Override
    public String toString() {
        return new StringBuilder("ModifierState(id=").append(this.id).append(", isEnabled=").append(this.isEnabled).append(", value=").append(this.value).append(")").toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order (id, enabled byte, value) must match the reads in createFromParcel.
        parcel.writeInt(this.id);
        parcel.writeByte(this.isEnabled ? (byte) 1 : 0);
        parcel.writeDouble(this.value);
    }

    public static final class Creator implements Parcelable.Creator {
        public Creator(DefaultConstructorMarker marker) {
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            int id = parcel.readInt();
            // Any non-zero byte reads as true, though writeToParcel only writes 1 or 0.
            boolean isEnabled = parcel.readByte() != (byte) 0;
            double value = parcel.readDouble();
            return new ModifierState(id, isEnabled, value);
        }

        @Override
        public Object[] newArray(int i) {
            return new ModifierState[i];
        }
    }
}
