package app.client.mobile

import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView
import app.dashboard.achievement.BaseArcGraphView
import app.dashboard.model.DashboardData
import app.di.ViewUtils
import app.translation.TranslationKey
import com.velrerio.app.viewmodels.dashboard.DashboardProfile
import com.velrerio.app.views.dashboard.graphs.DashboardSettings
import com.velrerio.app.views.dashboard.graphs.GraphControlsView
import com.velrerio.app.views.dashboard.graphs.PerformanceGraphView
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

/** Shows how the dashboard's payees spread over its performance steps: one arc per step, sized by its payees. */
fun PerformanceGraphView.bindPayees(dashboard: DashboardData) {
    val definition = dashboard.performanceDefinition ?: performanceDefinition
    performanceDefinition = definition
    val byStep = definition.classify(dashboard.kpis)
    val total = byStep.values.sumOf { it.size }
    val items = ArrayList<BaseArcGraphView.GraphItem>()
    var start = 0f
    definition.steps.forEachIndexed { index, step ->
        val count = byStep[step]?.size ?: 0
        if (count > 0) {
            val end = start + 360f * count / total
            items.add(BaseArcGraphView.GraphItem(step.typeName, baseColors[index % baseColors.size], start, end, false, 16))
            start = end
        }
    }
    graphItems = items
    graphControls.adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, definition.steps.map { step ->
        GraphControlsView.GraphControlsItem(step.typeName, step.stepType.title.translate(), (byStep[step]?.size ?: 0).toString(), "",
            step.stepType.description.translate())
    })
    invalidate()
}
