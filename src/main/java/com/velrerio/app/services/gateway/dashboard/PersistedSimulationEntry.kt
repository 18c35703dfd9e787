/*
 * Makes one simulation entry transferable through a Parcel: a KPI id, its achieved value, and
 * optional kicker assignments, modifiers and matrix result. Parcel reads are positional, so
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.velrerio.app.services.gateway.dashboard

import android.os.Parcel
import android.os.Parcelable
import app.dashboard.simulation.MatrixResultInfo
import app.dashboard.simulation.KickerAssignments
import app.modifier.steps.ModifierState
import androidx.annotation.Keep as SessionModel

@SessionModel
data class PersistedSimulationEntry(val kpiId: String, val achieved: Double,
                                    var kickerAssignments: KickerAssignments?,
                                    val modifiers: List<ModifierState>?,
                                    val matrixResult: MatrixResultInfo?): Parcelable {
    /**
     * The nullable fields are read without !!, so a null written by writeToParcel comes back as
     * null. Only kpiId is forced non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readParcelable(KickerAssignments::class.java.classLoader),
        parcel.createTypedArrayList(ModifierState.CREATOR) as List<ModifierState>?,
        parcel.readParcelable(MatrixResultInfo.CREATOR::class.java.classLoader))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(kpiId)
        parcel.writeDouble(achieved)
        // A null kickerAssignments or matrixResult is written as null and read back as null by
        // readParcelable.
        parcel.writeParcelable(kickerAssignments, 0)
        parcel.writeTypedList(modifiers)
        parcel.writeParcelable(matrixResult, 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR: Parcelable.Creator<PersistedSimulationEntry> {
        override fun createFromParcel(parcel: Parcel) = PersistedSimulationEntry(parcel)
        override fun newArray(size: Int) = arrayOfNulls<PersistedSimulationEntry?>(size)
    }
}
