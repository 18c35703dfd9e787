/*
 * Holds one tenant from the passport's tenant list JSON: its id, its name and an icon id that may
 * be absent.
 */
package com.velrerio.app.services.passport

import androidx.annotation.Keep
import c.c.a.a.h
import com.google.gson.annotations.SerializedName

@Keep
data class TenantEndpoint(
    @SerializedName("Id") val id: String,
    @SerializedName("Name") val name: String,
    @SerializedName("IconId") val iconId: String?
) : h // a row of the tenant list
