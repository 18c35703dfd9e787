/*
 * Carries the conversation screen's arguments through a Bundle. toBundle writes them under the
 * keys conversationInfo and securityToken, and fromBundle reads them back from the same keys, so
 * the two must change together.
 */
package conversation

import android.os.Bundle
import com.velrerio.app.views.notifications.messages.ConversationParameters

/** The arguments of the conversation screen; the person's security token lets messages be sent to them. */
data class ConversationFragmentArgs(val conversationInfo: ConversationParameters, val securityToken: String? = null) {

    fun toBundle(): Bundle = Bundle().apply {
        putParcelable("conversationInfo", conversationInfo)
        putString("securityToken", securityToken)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConversationFragmentArgs {
            // The class loader is set before getParcelable so the Bundle can unmarshal the
            // ConversationParameters parcelable.
            bundle.classLoader = ConversationParameters::class.java.classLoader
            // A missing conversationInfo throws IllegalArgumentException, while a missing
            // securityToken simply stays null.
            val info = requireNotNull(bundle.getParcelable<ConversationParameters>("conversationInfo")) {
                "Argument \"conversationInfo\" is missing"
            }
            return ConversationFragmentArgs(info, bundle.getString("securityToken"))
        }
    }
}
