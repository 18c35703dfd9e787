package analytics

import com.velrerio.app.VelrerioApplication
import org.json.JSONObject

/** The app's analytics events, sent to the analytics client that the application makes. */
object Analytics {

    enum class Event(val eventName: String) {
        IN_MESSAGE_SEARCH("In message search")
    }

    fun logEvent(event: Event) {
        VelrerioApplication.lazyClient.value.q(event.eventName, JSONObject())
    }
}
