package app

import android.content.Context
import app.di.ViewUtils
import app.dialog.AlertDialogParams
import app.ui.dialog.InputTextDialogFragment
import com.velrerio.app.viewmodels.dashboard.DashboardProfile
import com.velrerio.app.viewmodels.dashboard.KpiModel
import com.velrerio.app.views.dashboard.graphs.DashboardSettings

// Helpers of the achievement page's scenarios (ScenarioController).

/** An input dialog with these params, under the tag, the input field filled with the default value. */
fun AlertDialogParams.buildInputDialog(
    tag: String,
    settings: InputTextDialogFragment.InputSettings,
    defaultValue: CharSequence?
): InputTextDialogFragment = ViewUtils.createInputDialog(this, tag, settings, defaultValue?.toString())

/** The colour of a colour resource. */
fun Context.getColorCompat(colorRes: Int): Int = ViewUtils.getColorCompat(this, colorRes)

/** How the profile's graphs and amounts are shown. */
val DashboardProfile.graphSettings: DashboardSettings get() = ViewUtils.getGraphSettings(this)

/** The highest achievement that can be simulated for the KPI. */
fun maxAchievement(kpi: KpiModel): Double = ViewUtils.maxAchievement(kpi)
