package com.velrerio.app.viewmodels.dashboard

import c.c.a.a.h as PeriodItem
import android.os.Parcel
import android.os.Parcelable
import app.translation.AppServiceLocator as TranslationResolver
import java.util.Calendar
import java.util.Date

/** Entry for a period in the dashboard period hierarchy. */
data class PeriodEntry(

    /** Unique identifier of the period. */
    val id: String,

    /** Name of the period. */
    val periodName: String,

    /** Parent of the period. */
    val parentId: String,

    /** Start date of the period. */
    val startDate: Date,
    /** End date of the period. */
    val endDate: Date,
    /** Whether this is the current period. */
    val isCurrent: Boolean,

    /** Demo multiplier. */
    val demoMultiplier: Int,

    /** Sort order of the period. */
    val sortOrder: Int,

    /** Key used to translate the period name. */
    val translationKey: String?,

    /** Child periods. */
    val subPeriods: List<PeriodEntry> = listOf(),

    /** Parent in the period hierarchy. */
    val hierarchyParent: String?,

    /** Whether this period can be selected. */
    val isSelectable: Boolean

) : Parcelable, PeriodItem {

    companion object {
        @JvmField
        val CREATOR = PeriodEntryCreator()
    }

    /** Display name: the translation of [translationKey] if set, otherwise [periodName]. */
    val name: String get() {
        if (!translationKey.isNullOrBlank()) {
            val translatedValue = TranslationResolver.translate(translationKey)

            if (!translatedValue.isNullOrEmpty()) {
                return translatedValue
            }

            return translationKey
        }

        return this.periodName
    }

    /** Year of the period, taken from startDate. */
    val year: Int get() {
        val calendar = Calendar.getInstance()
        calendar.time = startDate
        return calendar.get(Calendar.YEAR)
    }

    /** Sub periods grouped by their parent. */
    val groupedSubPeriods: MutableMap<String, MutableList<PeriodEntry>> = run {
        // Group sub-periods by their parent id
        val groupedSubPeriods = mutableMapOf<String, MutableList<PeriodEntry>>()
        this.subPeriods.forEach {
            // Find the bucket for the parent id
            val periodsInMapBucket = groupedSubPeriods.getOrPut(it.parentId) { mutableListOf<PeriodEntry>() }

            // Add current to bucket
            periodsInMapBucket.add(it)
        }

        groupedSubPeriods
    }

    /** Constructor for Parcelable implementation. */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as Date,
        parcel.readSerializable() as Date,
        parcel.readByte() != 0.toByte(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        mutableListOf<PeriodEntry>().apply {
            parcel.readList(this as List<PeriodEntry?>, PeriodEntry::class.java.classLoader)
        },
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.id)
        parcel.writeString(this.periodName)
        parcel.writeString(this.parentId)
        parcel.writeSerializable(this.startDate)
        parcel.writeSerializable(this.endDate)
        parcel.writeByte(if (this.isCurrent) 1 else 0)
        parcel.writeInt(this.demoMultiplier)
        parcel.writeInt(this.sortOrder)
        parcel.writeString(this.translationKey)
        parcel.writeList(this.subPeriods)
        parcel.writeString(this.hierarchyParent)
        parcel.writeByte(if (this.isSelectable) 1 else 0)
    }

    class PeriodEntryCreator : Parcelable.Creator<PeriodEntry> {
        override fun createFromParcel(source: Parcel) = PeriodEntry(source)
        override fun newArray(size: Int) = arrayOfNulls<PeriodEntry>(size)
    }
}
