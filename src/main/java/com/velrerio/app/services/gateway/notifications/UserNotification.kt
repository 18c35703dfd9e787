/*
 * Holds a user notification, makes it transferable through a Parcel, and prepares its HTML details
 * for display. The details are parsed once at construction into parsedDetailsText, and
 * parsedDetailsFirstLine cuts that text at the first newline. Only the raw details string is
 * parcelled, so parsing runs again on the receiving side.
 */
package com.velrerio.app.services.gateway.notifications

import android.os.Parcel
import android.os.Parcelable
import android.text.Spanned
import androidx.core.text.HtmlCompat
import c.c.a.a.h as SimulationDetail
import androidx.annotation.Keep as SessionModel
import java.util.Date

@SessionModel
data class UserNotification(val id: Int, val subject: String, val details: String, val isRead: Boolean,
                            val receivedDate: Date): Parcelable, SimulationDetail {

    /**
     * Rewrites </br> as <br> before legacy-mode parsing, so "a</br>b" becomes "a", a newline, then
     * "b".
     */
    val parsedDetailsText: Spanned = HtmlCompat.fromHtml(details.replace("</br>", "<br>"), HtmlCompat.FROM_HTML_MODE_LEGACY)

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readByte() != 0.toByte(),
        parcel.readSerializable() as Date) {
    }


    val parsedDetailsFirstLine: CharSequence
        get() {
            if (parsedDetailsText.contains("\n")) {
                return parsedDetailsText.subSequence(0, parsedDetailsText.indexOf("\n")).toString()
            }
            return parsedDetailsText
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(subject)
        parcel.writeString(details)
        parcel.writeByte(if (isRead) 1 else 0)
        parcel.writeSerializable(receivedDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<UserNotification> {
        override fun createFromParcel(parcel: Parcel): UserNotification {
            return UserNotification(parcel)
        }

        override fun newArray(size: Int): Array<UserNotification?> {
            return arrayOfNulls(size)
        }
    }
}
