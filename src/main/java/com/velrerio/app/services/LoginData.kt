/*
 * Groups the results of a tenant login: the passport result, the OkHttp cookies, a map of named
 * endpoint URLs and the tenant id, with Endpoints supplying five key names.
 */
package com.velrerio.app.services

import androidx.annotation.Keep as KeepSession
import com.velrerio.app.services.passport.TenantLoginResult
import okhttp3.Cookie

@KeepSession
data class LoginData(
    val tenantLoginResult: TenantLoginResult,
    val cookies: List<Cookie>,
    val endpointUrls: Map<String, String>,
    val tenantId: String,
) {

    @KeepSession
    class Endpoints {
        companion object {
            const val GATEWAY = "GatewayUrl"
            const val FILE = "FileUrl"
            const val DATA = "DataUrl"
            const val COMP_PLANNER = "CompPlannerUrl"
            const val OBJECTS = "Object"

            @JvmField
            val values = arrayListOf(
                GATEWAY,
                FILE,
                DATA,
                COMP_PLANNER,
                OBJECTS,
            )
        }
    }
}
