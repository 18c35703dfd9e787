package viewmodel

import androidx.lifecycle.MutableLiveData
import app.dashboard.BaseViewModel
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import messagestate.MessagesState
import messagestate.displayedItems

/** The state of one conversation: its messages, the entry's action (write, edit, search) and errors. */
class ConversationViewModel(val repository: ConversationRepository) : BaseViewModel() {

    val messagePayloadAction: BehaviorRelay<MessageAction> = BehaviorRelay.createDefault(NoMessageAction)
    val messages: BehaviorRelay<MessagesState> = BehaviorRelay.create()
    val payeeId: BehaviorRelay<Int> = BehaviorRelay.create()

    /** The security token of the person the conversation is with, which sending a message needs. */
    val securityToken: BehaviorRelay<String> = BehaviorRelay.create()
    val errors: PublishRelay<Throwable> = PublishRelay.create()

    /** The row the list scrolls to, after a message was sent. */
    val positionEvents = MutableLiveData<Int>()

    /** The row of the message in the list (0 when it is not shown). */
    fun getMessageIdPosition(messageId: Int): Int {
        val rows = messages.value?.displayedItems() ?: return 0
        val position = rows.indexOfFirst { it is com.velrerio.api.gateway.api.ConversationMessageModel && it.idMessage == messageId }
        return if (position < 0) 0 else position
    }

    /** Shows the next older (previous) or newer search result. */
    fun navigateBetweenMessageSearchResult(onPrevious: Boolean) {
        val search = messagePayloadAction.value as? SearchMessageAction ?: return
        if (search.pages.isEmpty()) {
            return
        }
        val index = search.pages.indexOf(search.selectedMessageId)
        val next = when {
            index < 0 -> 0
            onPrevious -> minOf(index + 1, search.pages.size - 1)
            else -> maxOf(index - 1, 0)
        }
        messagePayloadAction.accept(search.copy(selectedMessageId = search.pages[next]))
    }

    fun sendMessage(text: String) {
        val disposable = repository.sendMessage(text, securityToken.value)
            .subscribe({ positionEvents.postValue(messages.value?.items?.size ?: 0) }, { handleError(it) })
        disposables.add(disposable)
    }

    /** Saves the new text of the edited message and leaves the edit. */
    fun onCancelMessageEditAction(messageId: Int, text: String) {
        val disposable = repository.editMessage(messageId, text)
            .subscribe({ messagePayloadAction.accept(NoMessageAction) }, { handleError(it) })
        disposables.add(disposable)
    }

    fun handleError(error: Throwable) {
        errors.accept(error)
    }
}
