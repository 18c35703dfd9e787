/*
 * Records how an alert dialog ended and carries that record across Android parcels. A result pairs
 * the dialog's tag and the AlertDialogParams it was shown with, plus a cancel flag, an int result
 * code and an optional value. create and createCancelled build the two usual cases, and DEFAULT
 * gives a placeholder result. writeToParcel and createFromParcel must keep the same field order,
 * and the nested params travel through their own CREATOR. equals and hashCode cover all five
 * fields, including the content of the params.
 */
package app.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import app.support.text.format.ToStringHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The result of an alert dialog: its tag, the params it was shown with, whether it was
 * cancelled, the result code and an optional result value.
 */
public final class AlertDialogResult implements Parcelable {

    /**
     * Android finds this static field by the name CREATOR when it unparcels a result.
     */
    public static final AlertDialogResultCreator CREATOR = new AlertDialogResultCreator(null);
    /**
     * A placeholder with an empty tag and an empty value, result code -1, and not cancelled. Its
     * params use mask 120, which nulls the negative and neutral buttons, sets cancelable to false
     * and replaces the null param argument with "", so the not-null check passes.
     */
    public final static AlertDialogResult DEFAULT = new AlertDialogResult("", new AlertDialogParams("", "", null, null, null, false, null, 120), false, -1, "");

    public final String tag;
    public final AlertDialogParams alertDialogParams;
    /**
     * True only for results built by createCancelled, unless a caller passes true directly to the
     * constructor.
     */
    public final boolean wasCancel;
    public final int result;
    /**
     * Written with Parcel.writeValue, so it must be null or a type that method can marshal; any
     * other type fails when the result is parcelled.
     */
    public final Object resultValue;

    /**
     * tag and alertDialogParams are checked for null; resultValue may be null.
     */
    public AlertDialogResult(String tag, AlertDialogParams alertDialogParams, boolean wasCancel, int result, Object resultValue) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(alertDialogParams, "alertDialogParams");
        this.tag = tag;
        this.alertDialogParams = alertDialogParams;
        this.wasCancel = wasCancel;
        this.result = result;
        this.resultValue = resultValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Compares tag, params, cancel flag, code and value in that order, stopping at the first
        // mismatch. The params compare by their own content-based equals.
        if (other instanceof AlertDialogResult) {
            AlertDialogResult it = (AlertDialogResult) other;
            String tag = this.tag;
            String otherTag = it.tag;
            if (Intrinsics.areEqual(tag, otherTag)) {
                AlertDialogParams alertDialogParams = this.alertDialogParams;
                AlertDialogParams otherAlertDialogParams = it.alertDialogParams;
                if (Intrinsics.areEqual(alertDialogParams, otherAlertDialogParams)) {
                    boolean wasCancel = this.wasCancel;
                    boolean otherWasCancel = it.wasCancel;
                    if (wasCancel == otherWasCancel) {
                        int result = this.result;
                        int otherResult = it.result;
                        if (result == otherResult) {
                            Object resultValue = this.resultValue;
                            Object otherResultValue = it.resultValue;
                            if (Intrinsics.areEqual(resultValue, otherResultValue)) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        String tag = this.tag;
        int result2 = (tag != null ? tag.hashCode() : 0) * 31;
        AlertDialogParams alertDialogParams = this.alertDialogParams;
        // The nested params contribute their content hash, so two results with equal params hash
        // alike.
        int result3 = (result2 + (alertDialogParams != null ? alertDialogParams.hashCode() : 0)) * 31;
        boolean wasCancel = this.wasCancel;
        if (wasCancel) {
            wasCancel = true;
        }
        // The cancel flag adds 1 or 0 and the result code adds its own int value, with a multiply
        // by 31 after each step.
        int result4 = (((result3 + (wasCancel ? 1 : 0)) * 31) + this.result) * 31;
        Object resultValue = this.resultValue;
        return result4 + (resultValue != null ? resultValue.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = ToStringHelper.startBuilder("AlertDialogResult(tag=");
        builder.append(this.tag);
        builder.append(", alertDialogParams=");
        builder.append(this.alertDialogParams);
        builder.append(", wasCancel=");
        builder.append(this.wasCancel);
        builder.append(", result=");
        builder.append(this.result);
        builder.append(", resultValue=");
        builder.append(this.resultValue);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.tag);
        // writeParcelable stores the params' class name and then calls
        // AlertDialogParams.writeToParcel, so the params are embedded whole.
        parcel.writeParcelable(this.alertDialogParams, 0);
        parcel.writeByte(this.wasCancel ? (byte) 1 : 0);
        parcel.writeInt(this.result);
        // writeValue writes a type tag before the value so readValue can rebuild it without
        // knowing the type in advance.
        parcel.writeValue(this.resultValue);
    }

    // Kotlin callers reach the creator's factories as statics.
    public static AlertDialogResult create(String tag, AlertDialogParams alertParams, int result, Object value) {
        return CREATOR.create(tag, alertParams, result, value);
    }

    public static AlertDialogResult createCancelled(String tag, AlertDialogParams alertParams) {
        return CREATOR.createCancelled(tag, alertParams);
    }

    public static final class AlertDialogResultCreator implements Creator {
        public AlertDialogResultCreator(DefaultConstructorMarker marker) {
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads follow writeToParcel's order: tag, params, cancel byte, code, value.
            String tag = parcel.readString();
            Intrinsics.checkNotNull(tag);
            Intrinsics.checkNotNullExpressionValue(tag, "parcel.readString()!!");
            Parcelable params = parcel.readParcelable(AlertDialogParams.class.getClassLoader());
            // Unlike the optional buttons inside the params, the params themselves must be
            // present; a null throws here.
            Intrinsics.checkNotNull(params);
            Intrinsics.checkNotNullExpressionValue(params, "parcel.readParcelable<Al\u2026class.java.classLoader)!!");
            boolean wasCancel = parcel.readByte() != ((byte) 0);
            int result = parcel.readInt();
            // This class's loader is passed so readValue can resolve any Parcelable value it
            // meets.
            Object resultValue = parcel.readValue(AlertDialogResult.class.getClassLoader());
            return new AlertDialogResult(tag, (AlertDialogParams) params, wasCancel, result, resultValue);
        }

        @Override
        public Object[] newArray(int size) {
            return new AlertDialogResult[size];
        }

        /**
         * Always marks the result as not cancelled. The value is passed through unchanged and may
         * be null.
         */
        public final AlertDialogResult create(String tag, AlertDialogParams alertParams, int result, Object value) {
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(alertParams, "alertParams");
            return new AlertDialogResult(tag, alertParams, false, result, value);
        }

        /**
         * Sets the cancel flag to true, the code to -1 and the value to "", the same code and
         * value DEFAULT carries. Only the cancel flag, tag and params tell such a result apart
         * from DEFAULT.
         */
        public final AlertDialogResult createCancelled(String tag, AlertDialogParams alertParams) {
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(alertParams, "alertParams");
            return new AlertDialogResult(tag, alertParams, true, -1, "");
        }
    }
}
