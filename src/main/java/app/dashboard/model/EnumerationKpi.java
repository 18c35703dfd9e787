/*
 * Models a KPI whose value maps onto an ordered list of entries, and carries it across Android
 * Parcels. writeToParcel lets the superclass write its part and then appends the name and the
 * entry list. The nested creator reads three ints, the name and the list back in that order, so
 * the read and write sides must change together. findEntry splits the 0–100 range into equal
 * buckets, one per entry, and returns the entry whose bucket holds a given value.
 */
package app.dashboard.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class EnumerationKpi extends KpiTypeDefinition implements Parcelable {
    /**
     * Android finds this static CREATOR field by name when it rebuilds instances from a Parcel.
     */
    public static final EnumerationKpiCreator CREATOR = new EnumerationKpiCreator((DefaultConstructorMarker) null);
    public final List<EnumerationKpiEntry> entries;
    public final String name;

    public static final class EnumerationKpiCreator implements Parcelable.Creator<EnumerationKpi> {
        public EnumerationKpiCreator(DefaultConstructorMarker marker) {
        }

        @Override
        public EnumerationKpi createFromParcel(Parcel parcel) {
            KpiCategory kpiCategory;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int id = parcel.readInt();
            // Only -1 is read as NUMERIC; any other code gives ENUMERATION.
            int kindCode = parcel.readInt();
            KpiKind kpiKind = KpiKind.NUMERIC;
            if (kindCode != -1) {
                kpiKind = KpiKind.ENUMERATION;
            }
            int categoryCode = parcel.readInt();
            // Only the first five constants are scanned, and a code that matches none of them
            // falls back to OTHER.
            KpiCategory[] values = KpiCategory.values();
            int i = 0;
            while (true) {
                if (i >= 5) {
                    kpiCategory = null;
                    break;
                }
                kpiCategory = values[i];
                if (kpiCategory.code == categoryCode) {
                    break;
                }
                i++;
            }
            KpiCategory resolvedCategory = kpiCategory;
            if (resolvedCategory == null) {
                resolvedCategory = KpiCategory.OTHER;
            }
            String readString = parcel.readString();
            // If the name or the entry list comes back null, checkNotNull throws instead of
            // building a partial object.
            Intrinsics.checkNotNull(readString);
            Intrinsics.checkNotNullExpressionValue(readString, "parcel.readString()!!");
            ArrayList entries = parcel.createTypedArrayList(EnumerationKpiEntry.CREATOR);
            Intrinsics.checkNotNull(entries);
            Intrinsics.checkNotNullExpressionValue(entries, "parcel.createTypedArrayList(EnumerationKpiEntry)!!");
            return new EnumerationKpi(id, kpiKind, resolvedCategory, readString, entries);
        }

        @Override
        public EnumerationKpi[] newArray(int i) {
            return new EnumerationKpi[i];
        }
    }

    public EnumerationKpi(int i, KpiKind kpiKind, KpiCategory kpiCategory, String name, List<EnumerationKpiEntry> entries) {
        super(i, kpiKind, kpiCategory);
        Intrinsics.checkNotNullParameter(kpiKind, "kpiType");
        Intrinsics.checkNotNullParameter(kpiCategory, "kpiSubType");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(entries, "entries");
        this.name = name;
        this.entries = entries;
    }

    /**
     * Precondition: entries is non-empty, because with size 0 the index becomes min(0, -1) = -1
     * and get throws. Example with 4 entries: each bucket is 25 wide, so d = 60 gives 2.4, which
     * is cast to index 2, and d = 100 gives 4, which is capped to index 3.
     */
    public final EnumerationKpiEntry findEntry(double d) {
        int size = this.entries.size();
        return this.entries.get(Math.min((int) (d / (((double) 100) / ((double) size))), size - 1));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The superclass data goes first, matching the three ints that createFromParcel reads
        // before the name.
        super.writeToParcel(parcel, i);
        parcel.writeString(this.name);
        parcel.writeTypedList(this.entries);
    }
}
