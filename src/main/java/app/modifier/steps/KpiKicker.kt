package app.modifier.steps

import android.os.Parcel
import android.os.Parcelable
import app.translation.AppServiceLocator

data class KpiKicker(
    val id: Int,
    val translationKey: String,
    val isActive: Boolean,
    val sortOrder: Int,
    val groupId: Int,
    val groupTranslationKey: String,
    val groupSortOrder: Int
): Parcelable{

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest){
        writeInt(id)
        writeString(translationKey)
        writeByte(if(isActive) 1 else 0)
        writeInt(sortOrder)
        writeValue(groupId)
        writeString(groupTranslationKey)
        writeInt(groupSortOrder)
    }

    val translatedKey: String get() = with(translationKey){
        AppServiceLocator.Translations.translate(this).ifEmpty { this }
    }

    val translatedGroupKey: String get() = with(groupTranslationKey){
        AppServiceLocator.Translations.translate(this).ifEmpty { this }
    }

    companion object CREATOR : Parcelable.Creator<KpiKicker> {
        override fun createFromParcel(parcel: Parcel): KpiKicker {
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
