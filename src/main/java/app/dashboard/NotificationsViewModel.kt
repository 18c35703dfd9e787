package app.dashboard

import app.emit
import app.notification.document.repository.DocumentRepository
import app.track
import app.translation.TranslationKey
import com.velrerio.app.services.gateway.notifications.UserNotification
import com.jakewharton.rxrelay2.BehaviorRelay

/**
 * View model for the showing user' notifications.
 */
class NotificationsViewModel constructor(private val notificationService: DocumentRepository) : BaseViewModel() {

    @JvmField val state = BehaviorRelay.createDefault<ListModelState<UserNotification>>(
        ListModelState<UserNotification>().apply {
            setEmptyListDefinition(
                TranslationEmptyListDefinition(
                    null, TranslationKey.NOTIFICATIONS_EMPTY_LIST_MESSAGE
                )
            )
        }
    )

    var unreadOnly: Boolean = false

    fun loadNotifications(page: Int, action: ListModelState.ListAction) {
        state.emit(action)
        notificationService
            .getNotifications(page = page, unreadOnly = unreadOnly)
            .let { addProgress(c0.b.f.from(it)) }
            .subscribe(
                { p -> state.emit(ListModelState.ListAction.PageLoaded(p.notifications, page, !p.isLastPage)) },
                { e -> state.emit(ListModelState.ListAction.Cleared.INSTANCE).also { showError(e) } }
            ).track(disposables)
    }

    fun refresh() {
        loadNotifications(page = 0, ListModelState.ListAction.Refresh)
    }

    // Marks the chosen notifications read (an opened one) or unread.
    fun select(read: Boolean, ids: Collection<Int>) {
        if (ids.isNotEmpty()) {
            setReadState(read, ids)
        }
    }

    fun setReadState(read: Boolean, ids: Collection<Int>) {
        notificationService
            .updateNotificationStatus(read = read, notificationIds = ArrayList(ids))
            .let { addProgress(c0.b.f.from(it)) }
            .subscribe(
                {
                    val list = state.value?.elements ?: arrayListOf()
                    if (unreadOnly) {
                        // Apply the new read state, then keep only the unread items.
                        state.emit(
                            ListModelState.ListAction.ItemsReplaced(
                                list.map { um -> if (ids.contains(um.id)) um.copy(isRead = read) else um }.filter { um -> !um.isRead }
                            )
                        )
                    } else {
                        // Apply the new read state to the affected items.
                        state.emit(
                            ListModelState.ListAction.ItemsReplaced(
                                list.map { um -> if (ids.contains(um.id)) um.copy(isRead = read) else um }
                            )
                        )
                    }
                },
                {
                    showError(it)
                    state.emit(ListModelState.ListAction.Cleared.INSTANCE)
                })
            .track(disposables)
    }
}
