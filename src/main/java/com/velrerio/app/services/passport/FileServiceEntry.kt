/*
 * Holds one service entry that Gson maps from the JSON keys serviceKey and serviceUrl to key and
 * url.
 */
package com.velrerio.app.services.passport

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FileServiceEntry(
        @SerializedName("serviceKey") val key: String,
        @SerializedName("serviceUrl") val url: String
)
