package app.dashboard.achievement

import androidx.fragment.app.FragmentManager
import app.dashboard.model.KpiViewState
import app.dashboard.model.SimulationManager
import app.dashboard.simulation.DashboardPeriodKey
import app.dialog.AlertDialogResult
import app.dialog.DialogButton
import app.session.Money
import app.ui.dialog.BaseDialogFragment
import com.mobile.app.services.gateway.dashboard.DashboardRepository
import com.velrerio.app.services.gateway.dashboard.PersistedSimulation
import com.velrerio.app.services.gateway.dashboard.PersistedSimulationEntry
import io.reactivex.Single

// The names under which ScenarioController reaches the dialogs, the simulation and the repository.

/** The button that closed the dialog (DialogInterface.BUTTON_POSITIVE is -1). */
val AlertDialogResult.resultCode: Int get() = result

val AlertDialogResult.params: app.dialog.AlertDialogParams get() = alertDialogParams

/** What was typed into an input dialog. */
val AlertDialogResult.value: Any? get() = resultValue

/** The id of what the dialog is about (a simulation, a KPI). */
val app.dialog.AlertDialogParams.id: String get() = param

/** A dialog with a title, a message, a confirm button and, when shown, a cancel button; about the item with the id. */
fun AlertDialogParams(
    title: String,
    message: String,
    positiveButton: DialogButton,
    negativeButton: DialogButton,
    showNegative: Boolean,
    id: String = ""
): app.dialog.AlertDialogParams =
    app.dialog.AlertDialogParams(title, message, positiveButton, if (showNegative) negativeButton else null, null, false, id)

/** A button with the title, in the colour (-1: the default colour). */
fun DialogButton(title: String, color: Int = -1): DialogButton =
    DialogButton(title, "", color, 0, 10)

/** Shows the dialog in the manager, tagged with its dialog id. */
fun BaseDialogFragment.showIn(manager: FragmentManager) = showDialog(manager)

/** Shows the saved simulation's values. */
fun SimulationManager.load(simulation: PersistedSimulation) = applySimulation(simulation)

fun SimulationManager.findKpi(kpiId: String): KpiViewState? = findByKpiId(kpiId)

/** The simulated values as they are saved. */
fun SimulationManager.entries(): List<PersistedSimulationEntry> = toPersistedEntries()

/** Whether any KPI has a simulated value. */
fun SimulationManager.hasSimulation(): Boolean = anyAchieved()

fun SimulationManager.formatAchievement(precision: Int): String = formatOverallAttainment(precision)

/** The bookmark (save) is offered while the values can be simulated. */
val SimulationManager.bookmarkVisible: Boolean get() = createEnabled

fun SimulationManager.totalPayout(): Money = getTotal()

/** The KPI value that the simulated achievement stands for. */
var KpiViewState.currentValue: Double
    get() = simulatedValue
    set(value) = setSimulatedValue(value)

/** Saves the simulation in place of the one with its id. */
fun DashboardRepository.updateSimulation(key: DashboardPeriodKey, simulation: PersistedSimulation): Single<List<PersistedSimulation>> =
    saveSimulation(key, simulation)
