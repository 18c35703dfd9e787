package app.client.mobile

import android.view.View
import android.widget.TextView
import app.di.ViewUtils
import app.translation.TranslationKey
import com.velrerio.app.viewmodels.dashboard.DashboardProfile
import com.velrerio.app.views.dashboard.graphs.DashboardSettings
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

// View helpers of the payout dashboard (DashboardPayoutFragment).

/** Shows the view when the condition holds, else gives it [hiddenVisibility] (GONE or INVISIBLE). */
fun View.showIf(condition: Boolean, hiddenVisibility: Int) {
    ViewUtils.setVisible(this, condition, hiddenVisibility)
}

/**
 * Shows the translation of [key], and shows it again after each language change for as long as
 * the view is attached to a window.
 */
fun TextView.bindTranslation(key: TranslationKey) {
    text = key.translate()
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        private var subscription: Disposable? = null

        override fun onViewAttachedToWindow(view: View) {
            subscription?.dispose()
            subscription = key.observeTranslation()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { translation -> text = translation }
        }

        override fun onViewDetachedFromWindow(view: View) {
            subscription?.dispose()
            subscription = null
        }
    })
}

/** How this dashboard's graphs show values (precision of achievements and payouts). */
fun DashboardProfile.graphType(): DashboardSettings = ViewUtils.toGraphSettings(this)
