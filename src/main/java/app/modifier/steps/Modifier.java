/*
 * Describes one adjustable modifier: its identity, display key, current value and the ordered
 * steps that cover its range, plus a step size and the number of decimal places used to show
 * values. The constructor can derive the decimal count from the step size through a flag mask, and
 * the Parcel Creator relies on this because that count is never written. minFrom and maxStepSize
 * scan the steps for the lowest start and the highest end, with fixed fallbacks when there are
 * none. getName resolves the key through Translations.
 */
package app.modifier.steps;

import android.os.Parcel;
import android.os.Parcelable;

import app.translation.Translations;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class Modifier implements Parcelable {
    public static final Creator CREATOR = new Creator(null);
    /**
     * Decimal places used for display; derived from stepSize when the constructor receives flag
     * 256.
     */
    public final int fractionDigits;
    public final int idModifier;
    public final boolean isEnumueric;
    public final boolean isSelected;
    public final List<ModifierStep> modifierSteps;
    public final int sortOrder;
    public final double stepSize;
    public final String translationKey;
    public final double value;

    @Override
    public int describeContents() {
        return 0;
    }

    // Bit 128 of defaults forces isEnumueric to false, bit 256 derives fractionDigits from stepSize.
    public Modifier(int idModifier, String translationKey, int sortOrder, boolean isSelected, double value, List<ModifierStep> modifierSteps, double stepSize, boolean isEnumueric, int fractionDigits, int defaults) {
        // Runs before the field assignments so that the derived count replaces the fractionDigits
        // argument; for example, stepSize 0.25 gives 2.
        if ((defaults & 256) != 0) {
            fractionDigits = stepSize(stepSize);
        }
        this.idModifier = idModifier;
        this.translationKey = translationKey;
        this.sortOrder = sortOrder;
        this.isSelected = isSelected;
        this.value = value;
        this.modifierSteps = modifierSteps;
        this.stepSize = stepSize;
        this.isEnumueric = (defaults & 128) != 0 ? false : isEnumueric;
        this.fractionDigits = fractionDigits;
    }

    // Counts the decimal places of the given step size.
    private static int stepSize(double stepSize) {
        double w = stepSize;
        int temp_scale = 1;
        double value_range = w;
        // Only the fractional part matters, so the whole part is dropped first and 3.25 becomes
        // 0.25; values below 1, negatives included, are used as they are.
        if (w >= ((double) 1)) {
            value_range -= (double) ((long) w);
        }
        // A whole number such as 2.0 has no decimals and yields 0.
        if (value_range != 0.0d) {
            int sf_count = 1;
            double adjusted_value_range = 10.0d * value_range;
            // Multiplies by ten until no fraction remains and counts each round: 0.25 gives 2.5
            // (count 1), then 25.0 (count 2), so the result is 2.
            while (adjusted_value_range - ((double) ((long) adjusted_value_range)) != 0.0d) {
                adjusted_value_range = 10.0d * adjusted_value_range;
                sf_count++;
            }
            temp_scale = sf_count;
        } else {
            temp_scale = 0;
        }
        return temp_scale;
    }

    /**
     * Collects each step's from value and keeps the smallest by Double.compare, with the first one
     * winning on ties. Steps starting at 5, 2 and 8 give 2.0, and an empty list gives 0.0.
     */
    public final double minFrom() {
        Iterable steps = this.modifierSteps;
        Collection values = new ArrayList(this.modifierSteps.size());
        for (Object step : steps) {
            values.add(Double.valueOf(((ModifierStep) step).from));
        }
        Iterator iterator = ((List) values).iterator();
        Object min = null;
        if (iterator.hasNext()) {
            min = iterator.next();
            if (iterator.hasNext()) {
                double minValue = ((Number) min).doubleValue();
                do {
                    Object e = iterator.next();
                    double v2 = ((Number) e).doubleValue();
                    if (Double.compare(minValue, v2) > 0) {
                        min = e;
                        minValue = v2;
                    }
                } while (iterator.hasNext());
            }
        }
        Double minimum = (Double) min;
        return minimum != null ? minimum.doubleValue() : 0.0d;
    }

    /**
     * Runs the same scan over each step's to value but keeps the largest. Steps ending at 10, 40
     * and 20 give 40.0, and an empty list gives 100.0.
     */
    public final double maxStepSize() {
        Iterable steps = this.modifierSteps;
        Collection values = new ArrayList(this.modifierSteps.size());
        for (Object step : steps) {
            values.add(Double.valueOf(((ModifierStep) step).to));
        }
        Iterator iterator = ((List) values).iterator();
        Object max = null;
        if (iterator.hasNext()) {
            max = iterator.next();
            if (iterator.hasNext()) {
                double maxValue = ((Number) max).doubleValue();
                do {
                    Object e = iterator.next();
                    double v2 = ((Number) e).doubleValue();
                    if (Double.compare(maxValue, v2) < 0) {
                        max = e;
                        maxValue = v2;
                    }
                } while (iterator.hasNext());
            }
        }
        Double maximum = (Double) max;
        return maximum != null ? maximum.doubleValue() : 100.0d;
    }

    // Falls back to the key when no translation is found.
    // The lowest and the highest value that the modifier's steps cover.
    public final double getMin() {
        // Delegates to minFrom, so with an empty step list this reports 0.0 while getMax reports
        // 100.0.
        return minFrom();
    }

    public final double getMax() {
        return maxStepSize();
    }

    public final List<ModifierStep> getModifierSteps() {
        return this.modifierSteps;
    }

    // The modifier's name: its translation.
    public final String getName() {
        return translate();
    }

    /**
     * Only an empty lookup result selects the key; any non-empty translation is returned as it is.
     */
    public final String translate() {
        String translated = Translations.get(this.translationKey);
        return translated.length() == 0 ? this.translationKey : translated;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Modifier)) {
            return false;
        }
        Modifier modifier = (Modifier) other;
        // All nine fields take part, fractionDigits included, and doubles are compared with
        // Double.compare, so NaN equals NaN and 0.0 differs from -0.0.
        if (!(this.idModifier == modifier.idModifier && Intrinsics.areEqual(this.translationKey, modifier.translationKey) && this.sortOrder == modifier.sortOrder && this.isSelected == modifier.isSelected && Double.compare(this.value, modifier.value) == 0 && Intrinsics.areEqual(this.modifierSteps, modifier.modifierSteps) && Double.compare(this.stepSize, modifier.stepSize) == 0 && this.isEnumueric == modifier.isEnumueric && this.fractionDigits == modifier.fractionDigits)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same nine fields as equals, in declaration order with multiplier 31, with
        // booleans counting as 1 or 0.
        int result = this.idModifier * 31;
        result = ((result + (this.translationKey != null ? this.translationKey.hashCode() : 0)) * 31 + this.sortOrder) * 31;
        result = (result + (this.isSelected ? 1 : 0)) * 31;
        result = (Double.hashCode(this.value) + result) * 31;
        result = (result + (this.modifierSteps != null ? this.modifierSteps.hashCode() : 0)) * 31;
        result = (Double.hashCode(this.stepSize) + result) * 31;
        return (result + (this.isEnumueric ? 1 : 0)) * 31 + this.fractionDigits;
    }

    @Override
    public String toString() {
        StringBuilder append = new StringBuilder("Modifier(idModifier=").append(this.idModifier).append(", translationKey=").append(this.translationKey).append(", sortOrder=").append(this.sortOrder).append(", isSelected=").append(this.isSelected).append(", value=").append(this.value).append(", modifierSteps=").append(this.modifierSteps).append(", stepSize=").append(this.stepSize).append(", isEnumueric=").append(this.isEnumueric).append(", fractionDigits=");
        return append.append(this.fractionDigits).append(")").toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // fractionDigits is not written because the Creator rebuilds it from stepSize, so the
        // reads in createFromParcel must mirror these eight writes exactly.
        parcel.writeInt(this.idModifier);
        parcel.writeString(this.translationKey);
        parcel.writeInt(this.sortOrder);
        parcel.writeByte(this.isSelected ? (byte) 1 : 0);
        parcel.writeDouble(this.value);
        parcel.writeTypedList(this.modifierSteps);
        parcel.writeDouble(this.stepSize);
        parcel.writeByte(this.isEnumueric ? (byte) 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator {
        public Creator(DefaultConstructorMarker marker) {
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            int idModifier = parcel.readInt();
            String translationKey = parcel.readString();
            int sortOrder = parcel.readInt();
            boolean isSelected = parcel.readByte() != (byte) 0;
            double value = parcel.readDouble();
            ArrayList modifierSteps = parcel.createTypedArrayList(ModifierStep.CREATOR);
            double stepSize = parcel.readDouble();
            boolean isEnumueric = parcel.readByte() != (byte) 0;
            // Passing 0 with flag 256 makes the constructor replace fractionDigits with the count
            // derived from stepSize; flag 128 is clear, so isEnumueric keeps the value that was
            // read.
            return new Modifier(idModifier, translationKey, sortOrder, isSelected, value, modifierSteps, stepSize, isEnumueric, 0, 256);
        }

        @Override
        public Object[] newArray(int i) {
            return new Modifier[i];
        }
    }
}
