package viewmodel

import com.jakewharton.rxrelay2.PublishRelay
import com.velrerio.api.gateway.api.ConversationMessageModel
import com.velrerio.api.gateway.api.MessagesApi
import com.velrerio.api.gateway.api.SendMessageBody
import io.reactivex.Observable
import messagestate.MessagesState
import java.io.IOException
import java.util.Date

/** The conversations of the gateway's messages API; a change made here reloads what is observed. */
class ConversationRepository(private val api: MessagesApi) {

    private val changes = PublishRelay.create<Unit>()

    /** The newest messages with the payee since the date, loaded again after each change. */
    fun getMessages(payeeId: Int, after: Date, pageSize: Int): Observable<MessagesState> =
        changes.startWith(Unit).switchMap {
            api.getSpecificConversation(payeeId, null, after, 1, pageSize, null, null)
                .map { MessagesState(bodyOf(it) ?: emptyList()) }
                .onErrorReturn { MessagesState(emptyList(), error = it) }
        }.startWith(MessagesState(emptyList(), loading = true))

    /** Sends a message to the person whose security token is given. */
    fun sendMessage(content: String, securityToken: String?): Observable<ConversationMessageModel> =
        api.sendMessage(SendMessageBody(content, securityToken), securityToken, null).map(::changed)

    fun editMessage(messageId: Int, content: String): Observable<ConversationMessageModel> =
        api.editMessage(messageId, content, null, null).map(::changed)

    fun deleteMessage(payeeId: Int, messageId: Int): Observable<ConversationMessageModel> =
        api.deleteMessage(messageId, null, null).map(::changed)

    private fun changed(response: E6.y_2<ConversationMessageModel>): ConversationMessageModel {
        val message = bodyOf(response) ?: throw IOException("The message was not saved.")
        changes.accept(Unit)
        return message
    }

    private fun <T> bodyOf(response: E6.y_2<T>): T? {
        if (!response.a()) {
            throw IOException("The messages request failed.")
        }
        return response.body()
    }
}
