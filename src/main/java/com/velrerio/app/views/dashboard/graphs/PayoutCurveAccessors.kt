package com.velrerio.app.views.dashboard.graphs

import app.dashboard.kpi.KpiChart
import app.dashboard.model.KpiTypeDefinition
import app.dashboard.model.KpiViewState
import app.dashboard.model.Translation
import app.dashboard.simulation.KpiCurveContainer
import app.dashboard.simulation.KpiCurveGroup
import app.modifier.steps.KickerContainer
import app.modifier.steps.StepOperation
import com.velrerio.app.viewmodels.dashboard.KpiModel

// The names under which PayoutCurveGraphView reads the KPI models, handed on to the members that
// they stand for.

fun KpiModel.getKpiCurveContainer(): KpiCurveContainer = kpiCurveContainer

fun KpiModel.getKpiTypeDefinition(): KpiTypeDefinition = kpiTypeDefinition

fun KpiModel.getHideTarget(): Boolean = hideTarget

fun KpiViewState.isEstimationEnabled(): Boolean = isEstimationEnabled

/** The payout curve of the KPI's current kicker and modifier choice. */
fun KpiViewState.getResultCurveGroup(): KpiCurveGroup = resultKpiCurveGroup

fun KpiViewState.getGraphBuilder(): KpiChart = graphBuilder

/** The payout curves of the KPI, with their kickers. */
val KpiCurveContainer.payoutCurve: KickerContainer get() = kicker

val KickerContainer.curveGroups: List<KpiCurveGroup> get() = curves

/** The value after the modifier step's operation. */
fun StepOperation.applyTo(value: Double): Double = apply(value)

/** The translated text (1: of the translation key, else of the fallback key when there is one). */
fun Translation.text(mode: Int): String = resolve(mode)

/** The text that shows the KPI value. */
fun KpiChart.format(value: Double): String = formatValue(value)
