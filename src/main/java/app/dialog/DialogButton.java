/*
 * Describes one dialog button, can show its title in a chosen color, and carries the button across
 * Android parcels. The mask constructor fills in defaults, one of them a color read from the app's
 * resources. A second constructor rebuilds a button from a parcel written by writeToParcel, in the
 * order title, param, color, disabled color. styledTitle returns the plain title or a colored span
 * depending on color, and equality covers all four fields.
 */
package app.dialog;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import app.di.ViewUtils;
import app.support.text.format.ToStringHelper;

import com.velrerio.app.VelrerioApplication;
import com.velrerio.app.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A dialog button: its title, an attached param value, a text color (-1 for the default
 * color) and a disabled color.
 */
public final class DialogButton implements Parcelable {

    public static final DialogButtonCreator CREATOR = new DialogButtonCreator(null);
    public final String title;
    /**
     * Written with Parcel.writeValue, so it must be null or a type that method can marshal.
     */
    public final Object param;
    /**
     * -1 means no color, and styledTitle then returns the title unstyled.
     */
    public final int color;
    public final int disabledColor;

    // Bits of mask pick the defaults for param, color and disabled color.
    public DialogButton(String title, Object param, int color, int disabledColor, int mask) {
        // Example: mask 14 (2 + 4 + 8) keeps only the title, giving param "", color -1 and a
        // disabled color taken from R.color.inactive_button_text through the application context.
        if ((mask & 2) != 0) {
            param = "";
        }
        color = (mask & 4) != 0 ? -1 : color;
        if ((mask & 8) != 0) {
            VelrerioApplication app = VelrerioApplication.Companion;
            disabledColor = ViewUtils.getColorCompat(VelrerioApplication.getAppContext(), R.color.inactive_button_text);
        }
        // The title check runs after the defaults are applied, so a null title throws even when
        // the defaults resolve without error.
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.param = param;
        this.color = color;
        this.disabledColor = disabledColor;
    }

    public final CharSequence styledTitle() {
        // Any value other than -1, including 0, is treated as a real color and applied as a span.
        if (this.color == -1) {
            return this.title;
        }
        SpannableString styled = new SpannableString(this.title);
        // The span covers the whole title, from index 0 to its length, with no span flags.
        styled.setSpan(new ForegroundColorSpan(this.color), 0, this.title.length(), 0);
        return styled;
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
        if (other instanceof DialogButton) {
            DialogButton it = (DialogButton) other;
            String title = this.title;
            String otherTitle = it.title;
            if (Intrinsics.areEqual(title, otherTitle)) {
                Object param = this.param;
                Object otherParam = it.param;
                if (Intrinsics.areEqual(param, otherParam)) {
                    int color = this.color;
                    int otherColor = it.color;
                    if (color == otherColor) {
                        int disabledColor = this.disabledColor;
                        int otherDisabledColor = it.disabledColor;
                        if (disabledColor == otherDisabledColor) {
                            return true;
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
        int result = (title != null ? title.hashCode() : 0) * 31;
        Object param = this.param;
        // Folds title, param, color and disabled color with a multiply by 31 between them, in the
        // same order as equals.
        return ((((result + (param != null ? param.hashCode() : 0)) * 31) + this.color) * 31) + this.disabledColor;
    }

    @Override
    public String toString() {
        StringBuilder builder = ToStringHelper.startBuilder("DialogButton(title=");
        builder.append(this.title);
        builder.append(", param=");
        builder.append(this.param);
        builder.append(", color=");
        builder.append(this.color);
        builder.append(", disabledColor=");
        return ToStringHelper.appendIntAndClose(builder, this.disabledColor, ")");
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.title);
        // writeValue tags the param with its type, so the parcel constructor can restore it as any
        // supported type.
        parcel.writeValue(this.param);
        parcel.writeInt(this.color);
        parcel.writeInt(this.disabledColor);
    }

    public static final class DialogButtonCreator implements Creator {
        public DialogButtonCreator(DefaultConstructorMarker marker) {
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Delegates to the parcel constructor, which reads the fields without the mask
            // defaults.
            return new DialogButton(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return new DialogButton[size];
        }
    }

    /**
     * Reads fields in writeToParcel's order and assigns them directly, skipping the mask
     * constructor. A stored disabled color therefore comes back as written instead of being
     * reloaded from resources.
     */
    public DialogButton(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String title = parcel.readString();
        Intrinsics.checkNotNull(title);
        Intrinsics.checkNotNullExpressionValue(title, "parcel.readString()!!");
        // DialogButton's class loader lets readValue resolve Parcelable param values.
        Object param = parcel.readValue(DialogButton.class.getClassLoader());
        int color = parcel.readInt();
        int disabledColor = parcel.readInt();
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.param = param;
        this.color = color;
        this.disabledColor = disabledColor;
    }
}
