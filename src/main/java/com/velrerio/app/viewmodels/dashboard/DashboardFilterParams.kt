/*
 * Bundles the active KPI filter with its territory and KPI lists so they can pass between Android
 * components as one Parcelable. writeToParcel writes the filter, then territories, then KPIs, and
 * the Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.velrerio.app.viewmodels.dashboard

import android.os.Parcel
import android.os.Parcelable
import app.dashboard.Territory
import app.dashboard.model.KpiDefinitionModel
import app.dashboard.model.KpiFilter
import androidx.annotation.Keep

@Keep
data class DashboardFilterParams(
    val currentFilter: KpiFilter,
    val territories: List<Territory>,
    val kpis: List<KpiDefinitionModel>
) : Parcelable {

    /**
     * Each read is forced non-null with !!, so a parcel lacking any of the three parts throws
     * NullPointerException here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable<KpiFilter>(KpiFilter::class.java.classLoader)!!,
        parcel.createTypedArrayList(Territory.CREATOR)!! as List<Territory>,
        parcel.createTypedArrayList(KpiDefinitionModel.CREATOR)!!
    ) {
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(currentFilter, flags)
        parcel.writeTypedList(territories)
        parcel.writeTypedList(kpis)
    }

    companion object CREATOR: Parcelable.Creator<DashboardFilterParams> {

        override fun createFromParcel(parcel: Parcel) = DashboardFilterParams(parcel)

        override fun newArray(size: Int) = arrayOfNulls<DashboardFilterParams>(size)
    }
}
