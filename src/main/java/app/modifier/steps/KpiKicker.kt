/*
 * Parcelable KPI kicker whose display names are translated on every read, falling back to the raw
 * key when the translation is empty. writeToParcel and createFromParcel must keep the same field
 * order and encodings.
 */
package app.modifier.steps

import android.os.Parcel
import android.os.Parcelable
import app.translation.AppServiceLocator

data class KpiKicker(
    @JvmField val id: Int,
    @JvmField val translationKey: String,
    @JvmField val isActive: Boolean,
    @JvmField val sortOrder: Int,
    @JvmField val groupId: Int,
    @JvmField val groupTranslationKey: String,
    @JvmField val groupSortOrder: Int
): Parcelable{

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest){
        writeInt(id)
        writeString(translationKey)
        // Written as a single byte, 1 or 0; on reading, any non-zero byte counts as true.
        writeByte(if(isActive) 1 else 0)
        writeInt(sortOrder)
        // groupId is written with writeValue rather than writeInt, so the reader must use
        // readValue to stay aligned with the following fields.
        writeValue(groupId)
        writeString(groupTranslationKey)
        writeInt(groupSortOrder)
    }

    /**
     * Nothing is cached: translate runs on every access.
     */
    @get:JvmName("translatedKey") val translatedKey: String get() = with(translationKey){
        AppServiceLocator.Translations.translate(this).ifEmpty { this }
    }

    @get:JvmName("translatedGroupKey") val translatedGroupKey: String get() = with(groupTranslationKey){
        AppServiceLocator.Translations.translate(this).ifEmpty { this }
    }

    /** The kicker's name and its group's name: the translations. */
    val name: String get() = translatedKey

    val groupName: String get() = translatedGroupKey

    companion object CREATOR : Parcelable.Creator<KpiKicker> {
        override fun createFromParcel(parcel: Parcel): KpiKicker {
            // Fields are read in the order writeToParcel wrote them, and the !! reads throw if a
            // string field comes back null.
            return KpiKicker(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readByte() != 0.toByte(),
                parcel.readInt(),
                parcel.readValue(Int::class.java.classLoader) as Int,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<KpiKicker?> {
            return arrayOfNulls(size)
        }
    }
}
