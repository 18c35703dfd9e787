/*
 * Pairs an integer id with a Translation and parcels both. The id is written first and the nested
 * Translation second, and they are read back in the same order.
 */
package app.dashboard.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EnumerationKpiEntry implements Parcelable {
    public static final EnumerationKpiEntryCreator CREATOR = new EnumerationKpiEntryCreator((DefaultConstructorMarker) null);
    public final int id;
    public final Translation translation;

    public static final class EnumerationKpiEntryCreator implements Parcelable.Creator<EnumerationKpiEntry> {
        public EnumerationKpiEntryCreator(DefaultConstructorMarker marker) {
        }

        @Override
        public EnumerationKpiEntry createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int id = parcel.readInt();
            // The Translation class loader is passed so the nested parcelable can be instantiated.
            // A null result makes checkNotNull throw.
            Parcelable parcelable = parcel.readParcelable(Translation.class.getClassLoader());
            Intrinsics.checkNotNull(parcelable);
            return new EnumerationKpiEntry(id, (Translation) parcelable);
        }

        @Override
        public EnumerationKpiEntry[] newArray(int i) {
            return new EnumerationKpiEntry[i];
        }
    }

    public EnumerationKpiEntry(int id, Translation translation) {
        Intrinsics.checkNotNullParameter(translation, "translation");
        this.id = id;
        this.translation = translation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // This field order must match createFromParcel: the int first, then the Translation.
        parcel.writeInt(this.id);
        parcel.writeParcelable(this.translation, i);
    }
}
