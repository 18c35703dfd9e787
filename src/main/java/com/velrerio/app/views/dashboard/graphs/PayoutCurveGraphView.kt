/*
 * Draws a KPI payout curve as straight line segments, with square markers at the 100 target and
 * the maximum-payout point and a dot at the simulation's current value, and lets the user drag
 * sideways to change that value. Setting kpiSimulation works out maxPayout over every modifier
 * combination, decides whether the KPI is boolean (then only the inflated switch is used), and
 * calls reset. onLayout then derives bottomGraphPoint, xStep and yStep from the view size, and
 * both onDraw and the touch handlers divide or scale by these. Touch handling stores touchPoint,
 * pushes a floored x value into the simulation, and uses requestDisallowInterceptTouchEvent so
 * horizontal drags stay here while vertical ones may go to the parent.
 */
package com.velrerio.app.views.dashboard.graphs

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import app.core.main.dpToPx
import app.core.main.dpToPxFloat
import app.core.main.maxStepCount
import app.core.main.payoutMatches
import app.core.main.payoutY
import app.core.main.resolveColor
import app.core.main.setVisible
import app.dashboard.achievement.ChartPalette
import app.dashboard.achievement.LegendStep
import app.dashboard.achievement.PayoutCurveToggleListener
import app.dashboard.achievement.PayoutGraphCallbacks
import app.dashboard.model.EnumerationKpi
import app.dashboard.model.KpiCategory
import app.dashboard.model.KpiKind
import app.dashboard.model.KpiScorable
import app.dashboard.model.KpiViewState
import app.modifier.steps.Modifier
import app.core.main.session.CombinationBuilder
import app.session.KpiColors
import app.graphics.color.toAndroidColor

import com.velrerio.app.R

import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.max

class PayoutCurveGraphView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0), PayoutGraphCallbacks {
  private val curveFormatter = ChartPalette(context)
  // Last touch position in view pixels. While set, onDraw derives currentX from it for the label
  // overlap test, and reset keeps it while the simulation reports pending changes.
  private var touchPoint: PointF? = null
  // Position of the gesture's starting point, used to compare horizontal and vertical travel;
  // cleared on up or cancel.
  private var downPoint: PointF? = null
  // The JvmName keeps the generated setter from clashing with the override
  // setSimulationColor(Int), which has the same JVM signature.
  @set:JvmName("updateSimulationColor") var simulationColor = KpiColors.achievementBarColors().toAndroidColor()
  private val shadowColor = context.resolveColor(R.color.altoCoolGray30)
  private val labelColor = context.resolveColor(R.color.achievement_graph_labels)
  private val curveColor = context.resolveColor(R.color.altoBlue)
  private val labelPadding = 16.dpToPx()
  private val hitSlop = 16.dpToPx()
  private val labelOffset = 30.dpToPx()
  @set:JvmName("updateGraphSettings") var graphSettings: GraphSettings? = null
    set(value) {
      field = value
      reset()
    }
  @set:JvmName("updateKpiSimulation") var kpiSimulation: KpiViewState? = null
    set(value) {
      field = value
      // A null state only stores the field; nothing is recomputed and reset is not called.
      field?.let { kpiState ->
        val kpiCurveContainer = kpiState.kpiModel.getKpiCurveContainer()
        val modifiers = kpiCurveContainer.modifiers
        val kpiCurveGroups = kpiCurveContainer.payoutCurve.curveGroups

        val kpiSteps = mutableListOf<KpiScorable>()
        kpiCurveGroups.forEach { kpiSteps.addAll(it.steps) }
        // Highest scaled bound of any step in any group, 0.0 when there are no steps; for example,
        // steps scaling to 0–50 and 50–120 give 120.
        val maxUpperBound = kpiCurveGroups.map { curveGroup ->
          curveGroup.steps.flatMap {
            listOf(it.scale(it.getUpperBound()), it.scale(it.getLowerBound()))
          }.maxOrNull() ?: 0.0
        }.maxOrNull() ?: 0.0
        val modifierResults = mutableListOf<Double>()
        // For each step, every combination of the modifiers that target it is applied to the
        // step's scaled upper bound, and all results feed maxPayout.
        kpiSteps.forEach { step ->
          val stepPayout = step.getUpperBound()
          val relevantModifiers = modifiers.filter { modifier ->
            modifier.modifierSteps.any { it.assignedPayoutCurves.contains(step.getId()) }
          }
          val modifierArray = relevantModifiers.toTypedArray()
          val size = relevantModifiers.size
          var buffer = arrayOfNulls<Modifier>(size)
          val combinations = mutableListOf<List<Modifier>>()
          // One generate call per index, each with a fresh null buffer; the full list of relevant
          // modifiers is then added as its own combination. With no relevant modifiers the loop is
          // skipped and the only combination is empty, so the result is just the scaled upper
          // bound.
          for (index in modifierArray.indices) {
            CombinationBuilder.generate(modifierArray, buffer, 0, size - 1, 0, index, combinations)
            buffer = arrayOfNulls(size)
          }
          combinations.add(modifierArray.toList())

          val resultList = combinations.map { modifiers ->
            modifiers.flatMap { it.modifierSteps.filter { it.assignedPayoutCurves.contains(step.getId()) } }
          }.flatMap {
            // Each combination yields two operation lists, one taken at each modifier step's `to`
            // point and one at its `from` point.
            listOf(it.map { it.operationAt(it.to) }, it.map { it.operationAt(it.from) })
          }.map { operations ->
            var result = step.scale(stepPayout)
            operations.forEach { operation ->
              result = operation.applyTo(result)
            }
            result
          }
          modifierResults.addAll(resultList)
        }

        val maxCurvePayout = modifierResults.maxOrNull() ?: 0.0
        // maxPayout is the top of the y axis: onLayout divides the drawable height by it to get
        // yStep.
        maxPayout = maxOf(maxCurvePayout, maxUpperBound)
        isBooleanKpi = kpiState.kpiModel.getKpiTypeDefinition().category == KpiCategory.BOOL

        checkboxView.setVisible(isBooleanKpi)

        if (isBooleanKpi) {
          val isEstimation = kpiState.isEstimationEnabled()
          kpiState.kpiModel.getKpiTypeDefinition().let {
            // A boolean KPI's type definition is expected to be an EnumerationKpi with at least
            // two entries: entry 0 labels the false side of the switch and entry 1 the true side.
            val enumKpi = (it as EnumerationKpi)
            val lowLabel = checkboxView.findViewById<TextView>(R.id.curve_boolean_kpi_false_label)
            lowLabel.text = enumKpi.entries[0].translation.text(1)
            val highLabel = checkboxView.findViewById<TextView>(R.id.curve_boolean_kpi_true_label)
            highLabel.text = enumKpi.entries[1].translation.text(1)
            checkboxView.findViewById<SwitchCompat>(R.id.achieved_switch)
              .setOnCheckedChangeListener(PayoutCurveToggleListener(this, isEstimation, lowLabel, highLabel))
          }
        }
        // Runs after isBooleanKpi and the labels are set, so reset updates the switch's checked
        // and enabled state from the new simulation.
        reset()
      }
    }

  private val whitePaint = Paint().apply {
    color = Color.WHITE
  }
  private val backgroundPaint = Paint().apply {
    color = shadowColor
    isAntiAlias = true
  }
  private val curvePaint = Paint().apply {
    isAntiAlias = true
    style = Paint.Style.STROKE
    color = curveColor
    strokeWidth = 3.dpToPx().toFloat()
    strokeCap = Paint.Cap.ROUND
    setShadowLayer(1.dpToPxFloat(), 1.dpToPxFloat(), 1.dpToPxFloat(), shadowColor)
  }
  private val labelPaint = Paint().apply {
    color = labelColor
    isAntiAlias = true
    textAlign = Paint.Align.CENTER
    textSize = 12.dpToPx().toFloat()
  }
  private val textBounds = Rect()

  // White fill with a soft shadow, drawn as the larger circle behind the current-value dot.
  private val markerShadowPaint = Paint().apply {
    color = Color.WHITE
    setShadowLayer(labelPadding.toFloat() / 4, 2.dpToPx().toFloat(), 2.dpToPx().toFloat(), shadowColor)
  }
  private val markerPaint = Paint()
  private val outerRadius = 16.dpToPxFloat()
  private val topPadding = 16.dpToPx()
  private val labelTextSize = 12.dpToPxFloat()
  private val innerRadius = 7.dpToPxFloat()
  private val dotShadowRadius = 5.dpToPxFloat()
  // Pixel y of zero payout; each point is drawn at bottomGraphPoint minus its payoutY, so higher
  // payouts appear higher.
  var bottomGraphPoint = 0.0

  private val checkboxView: View
  private var isBooleanKpi = false

  init {
    // A ViewGroup skips onDraw by default; this flag makes the curve get drawn.
    setWillNotDraw(false)
    clipToPadding = false
    clipChildren = false
    // Inflated without attaching to this parent, then added explicitly as a child.
    checkboxView = LayoutInflater.from(context).inflate(R.layout.simulation_curve_checkbox, this, false)
    addView(checkboxView)
  }

  // Set in onLayout: maxPercents is the largest step upper bound, xStep is pixels per x unit and
  // yStep is pixels per payout unit.
  var maxPercents = 0.0
  var maxPayout = 0.0
  var xStep = 0.0
  var yStep = 0.0

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    // Boolean KPIs show only the switch, so no curve is drawn.
    if (isBooleanKpi) {
      return
    }
    val state = kpiSimulation
    if (state?.kpiModel == null) return
    var currentValue = state.getCurrentValue()
    val kpiSteps = state.getResultCurveGroup().steps

    // The finger position is converted back to an x value, e.g. x 100 px with xStep 3.0 gives
    // 33.0. Only currentX uses it; currentValue is reset from the simulation further down.
    touchPoint?.let {
      currentValue = floor(it.x / xStep)
    }
    val currentX = xStep * max(0.0, currentValue)

    curveFormatter.run {
      val xStep = xStep
      val yStep = yStep
      val isEnumeration = state.kpiModel.getKpiTypeDefinition().kind == KpiKind.ENUMERATION
      val hideTarget = state.kpiModel.getHideTarget()
      // The target marker sits at x = 100 on the step whose range contains 100; it is left out
      // when the target is hidden, for enumeration KPIs, or when no step covers 100.
      val target100Step = if (!hideTarget && !isEnumeration) {
        kpiSteps.firstOrNull { it.getLowerBound() <= 100.0 && it.getUpperBound() >= 100.0 }?.let {
          LegendStep(state.getGraphBuilder().format(100.0), xStep * 100, payoutY(it, 100.0, yStep), secondaryColor, false)
        }
      } else {
        null
      }

      // This local shadows the maxPayout field. It is used as an x value, both to find the
      // matching step and to place the marker, and .toInt() truncates it before scaling, e.g.
      // 120.7 is drawn at 120 * xStep.
      val maxPayout = maxStepCount(state.getResultCurveGroup().steps)
      val maxStep = if (maxPayout > 0) {
        val maxStep = kpiSteps.lastOrNull { payoutMatches(it, maxPayout) }
        LegendStep("", maxPayout.toInt().times(xStep), payoutY(maxStep!!, maxPayout, yStep), accentColor, false)
      } else {
        null
      }

      val points = listOf(
        target100Step,
        maxStep
      ).filterNotNull()

      currentValue = state.getCurrentValue()
      val currentStep = kpiSteps.lastOrNull { payoutMatches(it, currentValue) }?.let {
        LegendStep(state.getGraphBuilder().format(state.getCurrentValue()), xStep * state.getCurrentValue(), payoutY(it, currentValue, yStep), primaryColor, true)
      }

      // Each step becomes one straight segment from its lower bound to its upper bound.
      kpiSteps.forEach { step ->
        canvas.drawLine(
          (step.getLowerBound() * xStep).toFloat(),
          (bottomGraphPoint - payoutY(step, step.getLowerBound(), yStep)).toFloat(),
          (step.getUpperBound() * xStep).toFloat(),
          (bottomGraphPoint - payoutY(step, step.getUpperBound(), yStep)).toFloat(),
          curvePaint
        )
      }

      // If a labelled marker lies within hitSlop pixels of currentX, the current value's label is
      // skipped. For example, with hitSlop 48 px, a target at 300 and currentX at 320, the current
      // value's label is not drawn.
      var currentWasHidden = false
      points.forEach {
        it.xPosition.let { value ->
          if (it.showLabel) {
            drawLabel(it.label, value, labelOffset + bottomGraphPoint, canvas)
            if (abs(value - currentX) < hitSlop) {
              currentWasHidden = true
            }
          }
          (bottomGraphPoint - it.yPosition).let { y ->
            val rect = RectF(value.toFloat(), y.toFloat(), value.toFloat(), y.toFloat())
            val expansion = 4.dpToPx().toFloat()
            rect.inset(-expansion, -expansion)
            markerPaint.color = it.color
            canvas.drawRect(rect, markerPaint)
          }
        }
      }

      // The current value's label and dot use the simulation's value, not the finger position.
      currentStep?.let {
        it.xPosition.let { value ->
          if (!currentWasHidden) {
            if (it.showLabel) {
              drawLabel(it.label, value, labelOffset + bottomGraphPoint, canvas)
            }
          }
          (bottomGraphPoint - it.yPosition).let { y ->
            canvas.drawCircle(value.toFloat(), y.toFloat(), outerRadius, markerShadowPaint)
            markerPaint.color = simulationColor
            canvas.drawCircle(value.toFloat(), y.toFloat(), innerRadius, markerPaint)
          }
        }
      }
    }
  }

  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    super.onLayout(changed, left, top, right, bottom)
    translationZ = -10f
    bringToFront()
    kpiSimulation?.let { state ->
      val kpiSteps = state.getResultCurveGroup().steps
      // Steps in the result curve group must be non-empty for maxByOrNull to return a step.
      maxPercents = kpiSteps.maxByOrNull { it.getUpperBound() }!!.getUpperBound()

      // topPadding cancels out, leaving height minus labelOffset, e.g. 600 − 90 = 510 px; the band
      // below is where drawLabel places text.
      bottomGraphPoint = (height.toDouble() - labelOffset - topPadding) + topPadding
        xStep = width / maxPercents
        // Maps maxPayout to the topPadding row, e.g. (510 − 48) / 200 ≈ 2.31 px per payout unit.
        yStep = (bottomGraphPoint - topPadding) / maxPayout
    }
  }

  private var isDragging = false

  @SuppressLint("ClickableViewAccessibility")
  override fun onTouchEvent(event: MotionEvent?): Boolean {
    // A boolean KPI, or one with estimation disabled, gets the default View handling.
    if (!isInteractive()) {
      return super.onTouchEvent(event)
    }
    when (event!!.action) {
      MotionEvent.ACTION_MOVE, MotionEvent.ACTION_DOWN -> {
        if (event.action == MotionEvent.ACTION_DOWN) {
          downPoint = PointF(event.x, event.y)
        }
        touchPoint = PointF(event.x, event.y)
        invalidate()
        applyTouchToSimulation()
      }

      // touchPoint is not cleared here, so the last finger position is applied again when the
      // finger lifts.
      MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
        downPoint = null
        isDragging = false
        applyTouchToSimulation()
        invalidate()
      }
    }
    // After up or cancel, downPoint is recreated from the current event, so the distance checks
    // below see zero travel.
    if (downPoint == null) {
      downPoint = PointF(event.x, event.y)
    }
    val viewConfiguration = ViewConfiguration.get(context)
    downPoint!!.let {
      val x = abs(it.x - event.x)
      val y = abs(it.y - event.y)
      if (event.action == MotionEvent.ACTION_DOWN) {
        requestParentTouch(true)
      }
      // A mostly vertical move that is still within touch slop, before any drag has begun,
      // releases the parent. A horizontal move beyond slop marks dragging, and the parent stays
      // blocked from the earlier request on down.
      if (x > y || x < viewConfiguration.scaledTouchSlop) {
        if (event.action == MotionEvent.ACTION_MOVE && !isDragging && x <= y && x < viewConfiguration.scaledTouchSlop) {
          requestParentTouch(false)
        } else if (x > viewConfiguration.scaledTouchSlop && x > y) {
          isDragging = true
        }
      }
    }

    // Every event is consumed while the view is interactive.
    return true
  }

  private fun applyTouchToSimulation() {
    val simulation = kpiSimulation ?: return
    simulation.kpiModel ?: return

    // Relies on touchPoint having been set by an earlier down or move; uses the same floor(x /
    // xStep) conversion as onDraw.
    val xPoint = floor(touchPoint!!.x / xStep)
    kpiSimulation?.clampAndSetCurrent(xPoint)
  }

  override fun reset() {
    // A null simulation also clears touchPoint.
    if (kpiSimulation?.hasPendingChanges() != true) {
      touchPoint = null
    }
    if (isBooleanKpi) {
      // The switch is on only when the current value is exactly 100.0, and it is enabled only when
      // estimation is enabled.
      checkboxView.findViewById<SwitchCompat>(R.id.achieved_switch).isChecked =
        kpiSimulation?.getCurrentValue() == 100.0
      checkboxView.findViewById<SwitchCompat>(R.id.achieved_switch)
        .isEnabled = kpiSimulation?.isEstimationEnabled() ?: false
    }
    invalidate()
  }

  // PayoutGraphCallbacks, a Java interface of setters: each sets the property of that name.
  override fun setSimulationColor(i: Int) {
    simulationColor = i
  }

  override fun setGraphSettings(graphSettings: DashboardSettings?) {
    this.graphSettings = graphSettings
  }

  override fun setKpiSimulation(kpiViewState: KpiViewState?) {
    kpiSimulation = kpiViewState
  }

  // False when there is no simulation.
  fun isInteractive(): Boolean = !isBooleanKpi && kpiSimulation?.isEstimationEnabled() ?: false

  fun drawLabel(
    labelText: String,
    xPositionIn: Double,
    yPosition: Double,
    canvas: Canvas
  ) {
    labelPaint.getTextBounds(labelText, 0, labelText.length, textBounds)

    // Keeps the centred text inside the view horizontally, e.g. text 40 px wide asked for at x =
    // 10 is drawn at x = 20.
    val xPosition = xPositionIn.toFloat().let {
      if (it - (textBounds.width() / 2) < 0) (textBounds.width() / 2).toFloat() else it
    }.let {
      if (it + (textBounds.width() / 2) > width) {
        width.toFloat() - (textBounds.width() / 2)
      } else it
    }

    // The baseline is moved down by half the text height so the text sits roughly centred on
    // yPosition.
    canvas.drawText(labelText, xPosition, (yPosition + textBounds.height() / 2).toFloat(), labelPaint)
  }

  fun requestParentTouch(request: Boolean) {
    val parent = parent ?: return
    // A non-interactive graph always lets the parent intercept again.
    val requestValue = if (!isInteractive()) false else request
    parent.requestDisallowInterceptTouchEvent(requestValue)
  }

  // Returning true for every event while interactive sends the whole gesture to onTouchEvent
  // instead of the child views.
  override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
    if (!isInteractive()) {
      return false
    }
    if (downPoint == null) {
      downPoint = PointF(event!!.x, event.y)
    }
    val viewConfiguration = ViewConfiguration.get(context)
    val x = abs(downPoint!!.x - event!!.x)
    val y = abs(downPoint!!.y - event.y)
    if (event.action == MotionEvent.ACTION_DOWN) {
      requestParentTouch(true)
    }

    // A move that is at least as horizontal as vertical and beyond touch slop blocks the parent
    // again.
    if (event.action == MotionEvent.ACTION_MOVE && x >= y && x > viewConfiguration.scaledTouchSlop) {
      requestParentTouch(true)
    }
    return true
  }
}
