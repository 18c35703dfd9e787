package app.dashboard.model

import android.os.Parcel
import android.os.Parcelable
import app.translation.AppServiceLocator
import java.util.Calendar
import java.util.Date

/**
 * Period Entry Dto

 * @property id               The period ID
 * @property periodName       The period name (fallback if no translation key is set)
 * @property translationKey   The translation key for localized display name
 * @property parentId         The parent ID
 * @property startDate        The period start date
 * @property endDate          The period end date
 * @property isCurrent        Indicates whether this period is current period or not
 * @property demoMultiplier   Multiplier for period
 * @property sortOrder        Order of this period in list
 */
data class PeriodEntry(
    @JvmField val id: String,
    @JvmField val periodName: String,
    @JvmField val parentId: String,
    @JvmField val startDate: Date,
    @JvmField val endDate: Date,
    @JvmField val isCurrent: Boolean,
    @JvmField val demoMultiplier: Int,
    @JvmField val sortOrder: Int,
    @JvmField val translationKey: String?
) : Parcelable, c.c.a.a.h {
    /**
     * Returns the localized display name for this period.
     * Without a translation key the period name is used; an empty translation falls back to the key itself.
     */
    fun displayName(): String {
        return if (!translationKey.isNullOrBlank()) {
            val translated = AppServiceLocator.Translations.lookup(translationKey)
            translated.ifEmpty { translationKey }
        } else {
            periodName
        }
    }

    /**
     * Extracts the year from the period's start date.
     */
    fun startYear(): Int {
        val calendar = Calendar.getInstance()
        calendar.time = startDate
        return calendar.get(Calendar.YEAR)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(id)
        parcel.writeString(periodName)
        parcel.writeString(parentId)
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
        parcel.writeByte((if (isCurrent) 1 else 0).toByte())
        parcel.writeInt(demoMultiplier)
        parcel.writeInt(sortOrder)
        parcel.writeString(translationKey)
    }

    companion object CREATOR : Parcelable.Creator<PeriodEntry> {
        override fun createFromParcel(parcel: Parcel): PeriodEntry {
            return PeriodEntry(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Date,
                parcel.readSerializable() as Date,
                parcel.readByte() != 0.toByte(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(i: Int): Array<PeriodEntry?> {
            return arrayOfNulls(i)
        }
    }
}
