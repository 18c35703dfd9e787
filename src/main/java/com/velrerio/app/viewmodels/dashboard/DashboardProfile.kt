/*
 * Describes a dashboard profile: its scope, its default and ownership flags, which sections are
 * hidden, and two display precisions. The can-show helpers combine the hide flags with whether the
 * scope is PERSONAL to decide what the screen may offer. The profile travels as a Parcelable whose
 * constructor reads fields in exactly the order writeToParcel writes them.
 */
package com.velrerio.app.viewmodels.dashboard

import android.os.Parcel
import android.os.Parcelable
import app.dashboard.model.PerformanceScope
import androidx.annotation.Keep

@Keep
data class DashboardProfile(
    val id: String,
    val name: String,
    val dashboardType: PerformanceScope,
    val isDefault: Boolean,
    val isOwnedByUser: Boolean,
    val hideAchievement: Boolean,
    val hideDetails: Boolean,
    val hidePayout: Boolean,
    val payoutPrecision: Int,
    val achievementPrecision: Int,
    val formUUID: String?
) : Parcelable {

    /**
     * The scope is rebuilt from its ordinal, so reordering the PerformanceScope constants changes
     * what a written parcel decodes to. Each boolean comes back as true whenever its byte is
     * nonzero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        PerformanceScope.values()[parcel.readInt()],
        parcel.readByte().toInt() != 0,
        parcel.readByte().toInt() != 0,
        parcel.readByte().toInt() != 0,
        parcel.readByte().toInt() != 0,
        parcel.readByte().toInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()
    ) {
    }

    fun canShowAchievementView(): Boolean = isPersonalProfile() && !hideAchievement

    /**
     * Details require both details and payout to be visible, so setting hidePayout alone also
     * hides them.
     */
    fun canShowKpiDetails(): Boolean = !hideDetails && !hidePayout

    fun canShowPayout(): Boolean = !hidePayout

    fun canSimulate(): Boolean = !hidePayout && isPersonalProfile()

    fun isPersonalProfile(): Boolean = dashboardType == PerformanceScope.PERSONAL

    /**
     * String rendering shows only the profile name, not the other fields.
     */
    override fun toString() = name

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeInt(dashboardType.ordinal)
        parcel.writeByte(if (isDefault) 1 else 0)
        parcel.writeByte(if (isOwnedByUser) 1 else 0)
        parcel.writeByte(if (hideAchievement) 1 else 0)
        parcel.writeByte(if (hideDetails) 1 else 0)
        parcel.writeByte(if (hidePayout) 1 else 0)
        parcel.writeInt(payoutPrecision)
        parcel.writeInt(achievementPrecision)
        parcel.writeString(formUUID)
    }

    companion object CREATOR: Parcelable.Creator<DashboardProfile> {

        override fun createFromParcel(parcel: Parcel) = DashboardProfile(parcel)

        override fun newArray(size: Int) = arrayOfNulls<DashboardProfile>(size)
    }
}
