/*
 * Makes a simulation and its entries transferable through an Android Parcel. writeToParcel writes
 * the four strings and then the entry list. The Parcel constructor reads them back in that same
 * order, and CREATOR hands platform unmarshalling to that constructor, so the two orders must
 * change together.
 */
package com.velrerio.app.services.gateway.dashboard

import android.os.Parcel
import android.os.Parcelable
import c.c.a.a.h as SimulationDetail
import androidx.annotation.Keep as SessionModel

/**
 * Base model holding information about a simulation and its entries.
 */
@SessionModel
data class PersistedSimulation(val id: String, val name: String,
                               val dashboardId: String, val periodId: String,
                               val entries: List<PersistedSimulationEntry>): Parcelable, SimulationDetail {
    /**
     * Each !! throws if a null is read, so every field must have been written non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createTypedArrayList(PersistedSimulationEntry.CREATOR)!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(dashboardId)
        parcel.writeString(periodId)
        parcel.writeTypedList(entries)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR: Parcelable.Creator<PersistedSimulation> {
        override fun createFromParcel(parcel: Parcel) = PersistedSimulation(parcel)
        override fun newArray(size: Int) = arrayOfNulls<PersistedSimulation?>(size)
    }
}
