package viewmodel

/** What the message entry of a conversation is doing. */
sealed class MessageAction

/** Writing a new message. */
object NoMessageAction : MessageAction()

/** Changing the text of one of the user's messages. */
data class EditMessageAction(val messageId: Int, val text: String) : MessageAction()

/** Searching the conversation: the ids of the matching messages, and the one shown (-1: none yet). */
data class SearchMessageAction(val selectedMessageId: Int, val query: String, val pages: List<Int>) : MessageAction()
