/*
 * Carries a login outcome, a success flag and an optional error message, through a Parcel so it
 * can pass between Android components.
 */
package com.velrerio.app.views.login.external

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class LoginResult(
    val isSuccess : Boolean,
    val errorMessage: String?
) : Parcelable {
    /**
     * Reads in the order writeToParcel writes: first the flag as one byte, where any nonzero value
     * means success, then the nullable string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (isSuccess) 1 else 0)
        parcel.writeString(errorMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoginResult> {
        override fun createFromParcel(parcel: Parcel): LoginResult {
            return LoginResult(parcel)
        }

        override fun newArray(size: Int): Array<LoginResult?> {
            return arrayOfNulls(size)
        }
    }
}
