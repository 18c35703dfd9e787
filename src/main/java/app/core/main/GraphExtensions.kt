package app.core.main

import android.content.Context
import android.content.res.Resources
import android.view.View
import androidx.core.content.ContextCompat
import app.dashboard.model.KpiScorable
import kotlin.math.roundToInt

/** Density-independent pixels to pixels, with the display density. */
fun Int.dpToPx(): Int = dpToPxFloat().roundToInt()

fun Int.dpToPxFloat(): Float = this * Resources.getSystem().displayMetrics.density

/** The colour of a colour resource. */
fun Context.resolveColor(colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

/** Shows the view, or hides it (GONE). */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** The highest achievement that the payout curve's steps reach (0 without steps). */
fun maxStepCount(steps: List<KpiScorable>): Double = steps.maxOfOrNull { it.getUpperBound() } ?: 0.0

/** Whether the achievement lies on the step. */
fun payoutMatches(step: KpiScorable, achievement: Double): Boolean =
    achievement >= step.getLowerBound() && achievement <= step.getUpperBound()

/** The height of the step's payout at the achievement, yStep pixels to a payout unit. */
fun payoutY(step: KpiScorable, achievement: Double, yStep: Double): Double = step.scale(achievement) * yStep
