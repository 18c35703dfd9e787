/*
 * Groups a named set of KpiModel entries and parcels them as id, name, then the typed list,
 * reading them back in the same order.
 */
package com.velrerio.app.viewmodels.dashboard

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep as Model

@Model
data class KpiPersonalModel(
    val id: String,
    val name: String,
    val kpis: List<KpiModel>,
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createTypedArrayList(KpiModel.CREATOR)!!,
    )

    /**
     * Evaluated once, when the object is built, as the mean of each KPI's achieved. An empty list
     * gives 0 / 1 = 0, and achieved values of 50 and 100 average to 75.
     */
    val averageAchieved = kpis.sumOf { it.achieved } / kpis.size.coerceAtLeast(1)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeTypedList(kpis)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KpiPersonalModel> {
        override fun createFromParcel(parcel: Parcel): KpiPersonalModel {
            return KpiPersonalModel(parcel)
        }

        override fun newArray(size: Int): Array<KpiPersonalModel?> {
            return arrayOfNulls(size)
        }
    }

}
