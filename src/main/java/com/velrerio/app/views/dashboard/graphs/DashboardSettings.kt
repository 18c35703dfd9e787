/*
 * Holds the toggles and decimal precisions that configure the dashboard, a default preset, and
 * Parcelable support so instances can travel inside a Parcel. writeToParcel emits fields in
 * declaration order, Booleans as 1 or 0 and profileType as its ordinal. CREATOR passes an incoming
 * Parcel to the secondary constructor, which reads values in that order.
 */
package com.velrerio.app.views.dashboard.graphs

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep as DataModel
import app.dashboard.model.PerformanceScope as ProfileType

/**
 * Defines the setting of the dashboard, to be configured.
 */
@DataModel
data class DashboardSettings(
  val showPayout: Boolean,
  val showAchievement: Boolean,
  val payoutPrecision: Int,
  val achievementPrecision: Int = 0,
  val profileType: ProfileType,
  val showWeight: Boolean,
  val showPayoutOnPayeePreview: Boolean,
  val showDetails: Boolean,
  val formExpandedByDefault: Boolean,
  val formCanChangeExpandsState: Boolean,
  val showTeamAchievements: Boolean,
  val showTeamCurrencyKpisAverage: Boolean,
  val weightingPrecision: Int = 0,
  val showAggregatedPayout: Boolean = true
) : Parcelable {

  /**
   * Any nonzero byte reads as true. profileType is looked up by ordinal, so reordering ProfileType
   * constants changes which value a stored index maps to.
   */
  constructor(parcel: Parcel) : this(
    parcel.readByte() != 0.toByte(),
    parcel.readByte() != 0.toByte(),
    parcel.readInt(),
    parcel.readInt(),
    ProfileType.values()[parcel.readInt()],
    parcel.readByte() != 0.toByte(),
    parcel.readByte() != 0.toByte(),
    parcel.readByte() != 0.toByte(),
    parcel.readByte() != 0.toByte(),
    parcel.readByte() != 0.toByte(),
    parcel.readByte() != 0.toByte(),
    parcel.readByte() != 0.toByte(),
    parcel.readInt(),
    parcel.readInt() != 0

  ) {
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeByte(if (showPayout) 1 else 0)
    parcel.writeByte(if (showAchievement) 1 else 0)
    parcel.writeInt(payoutPrecision)
    parcel.writeInt(achievementPrecision)
    parcel.writeInt(profileType.ordinal)
    parcel.writeInt(if (showWeight) 1 else 0)
    parcel.writeInt(if (showPayoutOnPayeePreview) 1 else 0)
    parcel.writeInt(if (showDetails) 1 else 0)
    parcel.writeInt(if (formExpandedByDefault) 1 else 0)
    parcel.writeInt(if (formCanChangeExpandsState) 1 else 0)
    parcel.writeInt(if (showTeamAchievements) 1 else 0)
    parcel.writeInt(if (showTeamCurrencyKpisAverage) 1 else 0)
    parcel.writeInt(weightingPrecision)
    parcel.writeInt(if (showAggregatedPayout) 1 else 0)
  }

  companion object {

    @JvmField
    val default = DashboardSettings(
      showPayout = true,
      showAchievement = true,
      payoutPrecision = 2,
      achievementPrecision = 2,
      profileType = ProfileType.PERSONAL,
      showWeight = true,
      showPayoutOnPayeePreview = false,
      showDetails = true,
      formExpandedByDefault = false,
      formCanChangeExpandsState = true,
      showTeamAchievements = false,
      showTeamCurrencyKpisAverage = false,
      weightingPrecision = 0,
      showAggregatedPayout = true
    )

    @JvmField
    val CREATOR = DashboardSettingsCreator();

  }

  /**
   * Delegates to the secondary constructor; newArray returns an all-null array of the requested
   * size.
   */
  class DashboardSettingsCreator() : Parcelable.Creator<DashboardSettings> {

    override fun createFromParcel(parcel: Parcel): DashboardSettings {
      return DashboardSettings(parcel)
    }

    override fun newArray(size: Int): Array<DashboardSettings?> {
      return arrayOfNulls(size)
    }

  }


}
