/*
 * Holds a translation key and an optional fallback key, and resolves one of them to display text
 * through Translations.translate. Both strings are parcelled in a fixed order.
 */
package app.dashboard.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.translation.AppServiceLocator.Translations;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class Translation implements Parcelable {
    public static final TranslationCreator CREATOR = new TranslationCreator((DefaultConstructorMarker) null);
    public final String fallbackKey;
    public final String translationKey;

    public static final class TranslationCreator implements Parcelable.Creator<Translation> {
        public TranslationCreator(DefaultConstructorMarker marker) {
        }

        @Override
        public Translation createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // translationKey must come back non-null or checkNotNull throws, while the fallback
            // key may be null.
            String readString = parcel.readString();
            Intrinsics.checkNotNull(readString);
            Intrinsics.checkNotNullExpressionValue(readString, "parcel.readString()!!");
            return new Translation(readString, parcel.readString());
        }

        @Override
        public Translation[] newArray(int i) {
            return new Translation[i];
        }
    }

    public Translation(String translationKey, String fallbackKey) {
        Intrinsics.checkNotNullParameter(translationKey, "translationKey");
        this.translationKey = translationKey;
        this.fallbackKey = fallbackKey;
    }

    /**
     * Mode 1 always uses translationKey; any other mode uses fallbackKey unless it is null or
     * blank. If translate returns an empty string, the chosen key itself is returned. For example,
     * mode 2 with fallback "x" and no translation yields "x".
     */
    public final String resolve(int i) {
        String str;
        if (i == 1) {
            str = this.translationKey;
        } else if (this.fallbackKey == null || StringsKt.isBlank(this.fallbackKey)) {
            str = this.translationKey;
        } else {
            str = this.fallbackKey;
        }
        String translate = Translations.translate(str);
        return translate.length() == 0 ? str : translate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The order must match createFromParcel: translationKey first, then fallbackKey.
        parcel.writeString(this.translationKey);
        parcel.writeString(this.fallbackKey);
    }
}
