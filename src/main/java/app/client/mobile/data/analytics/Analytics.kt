package app.client.mobile.data.analytics

import app.session.network.TenantPrefs
import org.json.JSONObject

/** Events of the dashboard screens, sent through the app's analytics client. */
object Analytics {

    /** A period was chosen on a dashboard; [profileType] is "payee" or "manager". */
    fun trackPeriodSelection(profileType: String) {
        val properties = JSONObject()
        properties.put("profileType", profileType)
        TenantPrefs.INSTANCE.tracker.q("Period selection", properties)
    }
}
