package conversation

import android.os.Bundle
import com.velrerio.app.views.notifications.messages.ConversationParameters

/** The arguments of the conversation screen. */
data class ConversationFragmentArgs(val conversationInfo: ConversationParameters) {

    fun toBundle(): Bundle = Bundle().apply { putParcelable("conversationInfo", conversationInfo) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConversationFragmentArgs {
            bundle.classLoader = ConversationParameters::class.java.classLoader
            val info = requireNotNull(bundle.getParcelable<ConversationParameters>("conversationInfo")) {
                "Argument \"conversationInfo\" is missing"
            }
            return ConversationFragmentArgs(info)
        }
    }
}
