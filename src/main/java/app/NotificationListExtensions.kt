@file:JvmName("NotificationListExtensions")

package app

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.dashboard.ListModelState
import app.di.ViewUtils
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableContainer

// Helpers of the documents and notifications lists (DocumentsFragment, NotificationsViewModel).

/** Hands the list action to the list state that this relay holds. */
fun <T> BehaviorRelay<ListModelState<T>>.emit(action: Any) {
    ViewUtils.dispatch(this, action)
}

/** Keeps the subscription until the container is disposed. */
fun Disposable.track(container: DisposableContainer) {
    container.add(this)
}

/** Keeps the subscription until the fragment's dispose bag is disposed (at onDestroyView). */
fun Disposable.disposeOnDetach(container: DisposableContainer) {
    container.add(this)
}

/** Keeps the subscription until the fragment's dispose bag is disposed. */
fun Disposable.autoDispose(container: DisposableContainer) {
    container.add(this)
}

/** The list's elements each time a load has ended. */
fun <T> Observable<ListModelState<T>>.filterNotNull(): Observable<List<T>> =
    ViewUtils.observeData(this)

/**
 * What stands in place of the list: the list's own placeholder, or the empty one while the shown
 * (e.g. searched) elements are none.
 */
fun <T> Observable<ListModelState<T>>.listState(shown: Observable<out List<*>>): Observable<ListModelState.Placeholder> =
    Observable.combineLatest(ViewUtils.observePlaceholder(this), shown) { placeholder, elements ->
        if (elements.isEmpty() && placeholder is ListModelState.Placeholder.Hidden) {
            ListModelState.Placeholder.Empty()
        } else {
            placeholder
        }
    }.distinctUntilChanged()

/** The pull-to-refresh spinner in the app's colours. */
fun SwipeRefreshLayout.color() {
    ViewUtils.setupSwipeRefresh(this)
}

/** Tints the image with a colour resource. */
fun ImageView.setTint(@ColorRes colorRes: Int) {
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, colorRes)))
}

/** Shows the view when the condition holds, else removes it from the layout. */
fun View.showIf(condition: Boolean) {
    visibility = if (condition) View.VISIBLE else View.GONE
}
