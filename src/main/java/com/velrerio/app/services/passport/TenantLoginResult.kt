/*
 * Holds a tenant login outcome read from the JSON keys isSuccess, Url, AccessToken and Message.
 * Every field except the success flag may be null.
 */
package com.velrerio.app.services.passport

import androidx.annotation.Keep
import com.velrerio.api.passport.model.AccessToken
import com.google.gson.annotations.SerializedName

@Keep
data class TenantLoginResult(
    @SerializedName("isSuccess") val isSuccess: Boolean = false,
    @SerializedName("Url") val url: String?,
    @SerializedName("AccessToken") val accessToken: AccessToken?,
    @SerializedName("Message") val errorMessage: String?
)
