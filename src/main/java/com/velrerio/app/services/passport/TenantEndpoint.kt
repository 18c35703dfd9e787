package com.velrerio.app.services.passport

import client.app.shared.session.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TenantEndpoint(
    @SerializedName("Id") val id: String,
    @SerializedName("Name") val name: String,
    @SerializedName("IconId") val iconId: String?
)
