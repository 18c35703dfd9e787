package messagestate

import com.velrerio.api.gateway.api.ConversationMessageModel

/** The messages of a conversation as last loaded (newest first), or the error of that load. */
data class MessagesState(
    val items: List<ConversationMessageModel>,
    val loading: Boolean = false,
    val error: Throwable? = null
)

/** The loading row shown above the messages while they load. */
object LoadingItem
