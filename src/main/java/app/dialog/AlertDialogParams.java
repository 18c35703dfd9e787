/*
 * Holds the fixed settings for one alert dialog and carries them across Android parcels. Callers
 * build it with the seven-argument constructor or with the mask constructor, which swaps chosen
 * arguments for defaults before delegating. writeToParcel and
 * AlertDialogParamsCreator.createFromParcel must write and read the seven fields in the same order
 * (title, message, three buttons, a cancel byte, param), because a Parcel has no field names and a
 * mismatch shifts every later read. equals and hashCode use all seven fields, so two params with
 * the same content count as equal.
 */
package app.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import app.support.text.format.ToStringHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Parameters of an alert dialog: a title, an optional message, up to three buttons,
 * whether it can be cancelled and an extra param string.
 */
public final class AlertDialogParams implements Parcelable {

    /**
     * Android finds this static field by the name CREATOR when it rebuilds instances from a
     * parcel; the null argument only fills the marker parameter.
     */
    public static final AlertDialogParamsCreator CREATOR = new AlertDialogParamsCreator(null);
    /**
     * Never null: the constructor checks it and createFromParcel checks it again on read.
     */
    public final String title;
    /**
     * May be null; Parcel.writeString and readString carry a null through unchanged.
     */
    public final String message;
    /**
     * Each of the three buttons may be null; writeParcelable and readParcelable carry a null
     * through, so a missing button survives a round trip.
     */
    public final DialogButton positiveButton;
    public final DialogButton negativeButton;
    public final DialogButton neutralButton;
    public final boolean cancelable;
    /**
     * Never null; the mask constructor substitutes the empty string when bit 0x40 is set.
     */
    public final String param;

    /**
     * Only title and param are checked, and a null in either throws from Intrinsics before any
     * field is assigned.
     */
    public AlertDialogParams(String title, String message, DialogButton positiveButton, DialogButton negativeButton, DialogButton neutralButton, boolean isCancelable, String param) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(param, "param");
        this.title = title;
        this.message = message;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.neutralButton = neutralButton;
        this.cancelable = isCancelable;
        this.param = param;
    }

    // Bits of mask pick the defaults for the negative button, the neutral button,
    // cancelability and param.
    public AlertDialogParams(String title, String message, DialogButton positiveButton, DialogButton negativeButton, DialogButton neutralButton, boolean isCancelable, String param, int mask) {
        // Example: mask 120 is 8 + 0x10 + 0x20 + 0x40, so the negative and neutral buttons become
        // null, cancelable becomes false and param becomes "". Only title, message and the
        // positive button are kept, and a null param argument still passes the check in the main
        // constructor. Bits 1, 2 and 4 change nothing here.
        this(title, message, positiveButton, (mask & 8) != 0 ? null : negativeButton, (mask & 0x10) != 0 ? null : neutralButton, (mask & 0x20) != 0 ? false : isCancelable, (mask & 0x40) != 0 ? "" : param);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Null or any other type falls through to false. Otherwise fields are compared in
        // declaration order and the first mismatch returns false; Intrinsics.areEqual treats two
        // nulls as equal.
        if (other instanceof AlertDialogParams) {
            AlertDialogParams it = (AlertDialogParams) other;
            String title = this.title;
            String otherTitle = it.title;
            if (Intrinsics.areEqual(title, otherTitle)) {
                String message = this.message;
                String otherMessage = it.message;
                if (Intrinsics.areEqual(message, otherMessage)) {
                    DialogButton positiveButton = this.positiveButton;
                    DialogButton otherPositiveButton = it.positiveButton;
                    if (Intrinsics.areEqual(positiveButton, otherPositiveButton)) {
                        DialogButton negativeButton = this.negativeButton;
                        DialogButton otherNegativeButton = it.negativeButton;
                        if (Intrinsics.areEqual(negativeButton, otherNegativeButton)) {
                            DialogButton neutralButton = this.neutralButton;
                            DialogButton otherNeutralButton = it.neutralButton;
                            if (Intrinsics.areEqual(neutralButton, otherNeutralButton)) {
                                boolean cancelable = this.cancelable;
                                boolean otherCancelable = it.cancelable;
                                if (cancelable == otherCancelable) {
                                    String param = this.param;
                                    String otherParam = it.param;
                                    if (Intrinsics.areEqual(param, otherParam)) {
                                        return true;
                                    }
                                }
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
        String title = this.title;
        // Folds the fields in the same order as equals, multiplying by 31 after each and using 0
        // for null, so objects that are equal under equals get equal hashes.
        int result = (title != null ? title.hashCode() : 0) * 31;
        String message = this.message;
        int result2 = (result + (message != null ? message.hashCode() : 0)) * 31;
        DialogButton positiveButton = this.positiveButton;
        int result3 = (result2 + (positiveButton != null ? positiveButton.hashCode() : 0)) * 31;
        DialogButton negativeButton = this.negativeButton;
        int result4 = (result3 + (negativeButton != null ? negativeButton.hashCode() : 0)) * 31;
        DialogButton neutralButton = this.neutralButton;
        int result5 = (result4 + (neutralButton != null ? neutralButton.hashCode() : 0)) * 31;
        boolean cancelable = this.cancelable;
        if (cancelable) {
            cancelable = true;
        }
        // The cancel flag adds 1 when true and 0 when false before the next multiply.
        int result6 = (result5 + (cancelable ? 1 : 0)) * 31;
        String param = this.param;
        return result6 + (param != null ? param.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The label printed for the cancel flag is isCancelable, the constructor parameter name,
        // not the field name cancelable.
        StringBuilder builder = ToStringHelper.startBuilder("AlertDialogParams(title=");
        builder.append(this.title);
        builder.append(", message=");
        builder.append(this.message);
        builder.append(", positiveButton=");
        builder.append(this.positiveButton);
        builder.append(", negativeButton=");
        builder.append(this.negativeButton);
        builder.append(", neutralButton=");
        builder.append(this.neutralButton);
        builder.append(", isCancelable=");
        builder.append(this.cancelable);
        builder.append(", param=");
        return ToStringHelper.appendAndClose(builder, this.param, ")");
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.title);
        parcel.writeString(this.message);
        // Flags 0 is passed to each button, so each button's writeToParcel is called with no
        // special flags.
        parcel.writeParcelable(this.positiveButton, 0);
        parcel.writeParcelable(this.negativeButton, 0);
        parcel.writeParcelable(this.neutralButton, 0);
        // The boolean is stored as a single byte, 1 or 0; the reader treats any non-zero byte as
        // true.
        parcel.writeByte(this.cancelable ? (byte) 1 : 0);
        parcel.writeString(this.param);
    }

    public static final class AlertDialogParamsCreator implements Creator {
        public AlertDialogParamsCreator(DefaultConstructorMarker marker) {
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads follow writeToParcel's order exactly, one call per field.
            String title = parcel.readString();
            // A null title in the parcel throws here instead of producing params without a title.
            Intrinsics.checkNotNull(title);
            Intrinsics.checkNotNullExpressionValue(title, "parcel.readString()!!");
            String message = parcel.readString();
            // DialogButton's own class loader is passed so readParcelable can resolve the button
            // class by the name that writeParcelable stored.
            ClassLoader positiveLoader = DialogButton.class.getClassLoader();
            DialogButton positiveButton = parcel.readParcelable(positiveLoader);
            ClassLoader negativeLoader = DialogButton.class.getClassLoader();
            DialogButton negativeButton = parcel.readParcelable(negativeLoader);
            ClassLoader neutralLoader = DialogButton.class.getClassLoader();
            DialogButton neutralButton = parcel.readParcelable(neutralLoader);
            boolean cancelable = parcel.readByte() != ((byte) 0);
            String param = parcel.readString();
            // param must also be present in the parcel; a null throws.
            Intrinsics.checkNotNull(param);
            Intrinsics.checkNotNullExpressionValue(param, "parcel.readString()!!");
            // Goes through the main constructor, so its not-null checks apply to parcelled data
            // too.
            return new AlertDialogParams(title, message, positiveButton, negativeButton, neutralButton, cancelable, param);
        }

        @Override
        public Object[] newArray(int size) {
            // Parcel calls this when it needs a typed array of params.
            return new AlertDialogParams[size];
        }
    }
}
