/*
 * Holds the dashboard's KPI filter choice and moves it through Android Parcels: whether to filter
 * by person, a territory, a sort order and a selected KPI name. The creator rebuilds it in the
 * same field order that writeToParcel uses. It also supplies a default with no territory, no
 * sorting and an empty KPI name. copy$default builds a changed copy, taking each field whose mask
 * bit is set from the source. equals and hashCode cover all four fields.
 */
package app.dashboard.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.dashboard.Territory;

import app.support.text.format.ToStringHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class KpiFilter implements c.c.a.a.h, Parcelable {
    public static final KpiFilterCreator CREATOR = new KpiFilterCreator((DefaultConstructorMarker) null);
    public final String selectedKpi;
    public final SortOrder sorting;
    /**
     * Unlike the other two fields, these two are mutable. Both feed equals and hashCode, so
     * changing them changes the instance's hash.
     */
    public Territory selectedTerritory;
    public boolean filterByPerson;

    public static final class KpiFilterCreator implements Parcelable.Creator<KpiFilter> {
        public KpiFilterCreator(DefaultConstructorMarker marker) {
        }

        @Override
        public KpiFilter createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The boolean travels as a byte, and any non-zero value reads as true.
            boolean filterByPerson = parcel.readByte() != ((byte) 0);
            // The territory may be null. writeParcelable and readParcelable carry a null through,
            // which is how the default filter's missing territory survives a round trip.
            Territory territory = (Territory) parcel.readParcelable(Territory.class.getClassLoader());
            // The sort order is stored by ordinal. Reordering the SortOrder constants therefore
            // changes what existing parcels decode to, and an out-of-range value throws
            // ArrayIndexOutOfBoundsException.
            SortOrder sortOrder = SortOrder.values()[parcel.readInt()];
            String readString = parcel.readString();
            Intrinsics.checkNotNull(readString);
            Intrinsics.checkNotNullExpressionValue(readString, "parcel.readString()!!");
            return new KpiFilter(filterByPerson, territory, sortOrder, readString);
        }

        @Override
        public KpiFilter[] newArray(int i) {
            return new KpiFilter[i];
        }

        /**
         * The default turns filter-by-person on, with no territory, SortOrder.NONE and an empty
         * KPI name.
         */
        public final KpiFilter createDefault() {
            return new KpiFilter(true, (Territory) null, SortOrder.NONE, "");
        }
    }

    public KpiFilter(boolean filterByPerson, Territory territory, SortOrder sortOrder, String selectedKpi) {
        Intrinsics.checkNotNullParameter(sortOrder, "sorting");
        Intrinsics.checkNotNullParameter(selectedKpi, "selectedKpi");
        this.filterByPerson = filterByPerson;
        this.selectedTerritory = territory;
        this.sorting = sortOrder;
        this.selectedKpi = selectedKpi;
    }

    /**
     * Mask bits 1, 2, 4 and 8 take filterByPerson, territory, sorting and selectedKpi from the
     * source. For example, mask 6 keeps the source's territory and sorting but uses the passed
     * filterByPerson and selectedKpi.
     */
    public static KpiFilter copy$default(KpiFilter kpiFilter, boolean filterByPerson, Territory territory, SortOrder sortOrder, String selectedKpi, int mask) {
        if ((mask & 1) != 0) {
            filterByPerson = kpiFilter.filterByPerson;
        }
        if ((mask & 2) != 0) {
            territory = kpiFilter.selectedTerritory;
        }
        if ((mask & 4) != 0) {
            sortOrder = kpiFilter.sorting;
        }
        if ((mask & 8) != 0) {
            selectedKpi = kpiFilter.selectedKpi;
        }
        Intrinsics.checkNotNullParameter(sortOrder, "sorting");
        Intrinsics.checkNotNullParameter(selectedKpi, "selectedKpi");
        return new KpiFilter(filterByPerson, territory, sortOrder, selectedKpi);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KpiFilter)) {
            return false;
        }
        KpiFilter kpiFilter = (KpiFilter) obj;
        if (this.filterByPerson != kpiFilter.filterByPerson || !Intrinsics.areEqual(this.selectedTerritory, kpiFilter.selectedTerritory) || !Intrinsics.areEqual(this.sorting, kpiFilter.sorting) || !Intrinsics.areEqual(this.selectedKpi, kpiFilter.selectedKpi)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds in each field's hash with the multiply-by-31 step, in the same field order as
        // equals.
        int result = (this.filterByPerson ? 1 : 0) * 31;
        Territory territory = this.selectedTerritory;
        result = (result + (territory != null ? territory.hashCode() : 0)) * 31;
        SortOrder sortOrder = this.sorting;
        result = (result + (sortOrder != null ? sortOrder.hashCode() : 0)) * 31;
        String str = this.selectedKpi;
        return result + (str != null ? str.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = ToStringHelper.startBuilder("KpiFilter(filterByPerson=");
        builder.append(this.filterByPerson);
        builder.append(", selectedTerritory=");
        builder.append(this.selectedTerritory);
        builder.append(", sorting=");
        builder.append(this.sorting);
        builder.append(", selectedKpi=");
        return ToStringHelper.finish(builder, this.selectedKpi, ")");
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The write order (byte, territory, int ordinal, string) must match createFromParcel.
        parcel.writeByte(this.filterByPerson ? (byte) 1 : 0);
        parcel.writeParcelable(this.selectedTerritory, i);
        parcel.writeInt(this.sorting.ordinal());
        parcel.writeString(this.selectedKpi);
    }
}
