/*
 * Errors may arrive on any thread and are moved to the main thread, logged with an empty message,
 * then shown as one fixed translated text rather than the error's own message.
 */
package base

import app.session.ErrorReporter
import app.translation.TranslationKey
import app.ui.dialog.BaseFragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/** Shows each error as the screen's error toast while the view lives. */
fun BaseFragment.observeErrors(errors: Observable<Throwable>, disposables: CompositeDisposable) {
    val disposable = errors
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { error ->
            ErrorReporter.ErrorLogger.logError(error, "")
            showToast(TranslationKey.COMMON_FLOATING_ERROR_MESSAGE.get())
        }
    // The caller's CompositeDisposable owns the subscription; clearing it stops the toasts.
    disposables.add(disposable)
}
