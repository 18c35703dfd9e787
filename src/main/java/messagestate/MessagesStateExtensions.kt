package messagestate

import app.dashboard.ListModelState
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

/** The rows of the conversation: oldest message first, the loading row on top while loading. */
fun MessagesState.displayedItems(): List<Any> {
    val messages = items.reversed()
    return if (loading) listOf<Any>(LoadingItem) + messages else messages
}

fun BehaviorRelay<MessagesState>.items(): Observable<List<Any>> = map { it.displayedItems() }

/** What stands in place of the messages: a failure, the empty placeholder, or nothing. */
fun BehaviorRelay<MessagesState>.status(shown: Observable<List<Any>>): Observable<ListModelState.Placeholder> =
    Observable.combineLatest(this, shown) { state, rows ->
        val error = state.error
        when {
            error != null -> ListModelState.Placeholder.Failure()
            rows.isEmpty() && !state.loading -> ListModelState.Placeholder.Empty()
            else -> ListModelState.Placeholder.Hidden.INSTANCE
        }
    }
