/*
 * Pairs an id with a KpiKind and a KpiCategory and carries them in a Parcel as three ints: the id
 * and the two enum codes. Reading maps the codes back to enum constants, so the Parcel constructor
 * must read in the order that writeToParcel writes.
 */
package app.dashboard.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Describes a KPI by its identifier, type and subtype.
 */
public class KpiTypeDefinition implements Parcelable {
    public final int id;
    public final KpiKind kpiType;
    public final KpiCategory kpiSubType;

    public static final Companion CREATOR = new Companion();

    public KpiTypeDefinition(Parcel parcel) {
        int id = parcel.readInt();
        // Any code other than the one for NUMERIC, including unknown ones, becomes ENUMERATION.
        KpiKind kpiType = parcel.readInt() == KpiKind.NUMERIC.code ? KpiKind.NUMERIC : KpiKind.ENUMERATION;
        int subTypeCode = parcel.readInt();
        // Unknown subtype codes fall back to OTHER
        KpiCategory kpiSubType = null;
        // Example: a subtype code of -2 yields PERCENTAGE; OTHER writes -9999, so it reads back as
        // itself.
        for (KpiCategory category : KpiCategory.values()) {
            if (category.code == subTypeCode) {
                kpiSubType = category;
                break;
            }
        }
        if (kpiSubType == null) {
            kpiSubType = KpiCategory.OTHER;
        }
        this.id = id;
        this.kpiType = kpiType;
        this.kpiSubType = kpiSubType;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(id);
        parcel.writeInt(kpiType.code);
        parcel.writeInt(kpiSubType.code);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // The type under the name the Kotlin callers read it by (kpiTypeDefinition.kind).
    public final KpiKind getKind() {
        return kpiType;
    }

    // The subtype under the name the Kotlin callers read it by (kpiTypeDefinition.category).
    public final KpiCategory getCategory() {
        return kpiSubType;
    }

    public KpiTypeDefinition(int id, KpiKind kpiType, KpiCategory kpiSubType) {
        this.id = id;
        this.kpiType = kpiType;
        this.kpiSubType = kpiSubType;
    }

    public static final class Companion implements Parcelable.Creator<KpiTypeDefinition> {
        public Companion() {}

        @Override
        public KpiTypeDefinition createFromParcel(Parcel parcel) {
            return new KpiTypeDefinition(parcel);
        }

        @Override
        public KpiTypeDefinition[] newArray(int size) {
            return new KpiTypeDefinition[size];
        }
    }
}
