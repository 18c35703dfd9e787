package com.velrerio.app.views.dashboard

import android.content.Context
import android.view.View
import android.widget.TextView
import app.dashboard.DashboardViewModel
import app.dashboard.achievement.PayoutGraphCallbacks
import app.dashboard.list.DashboardListItem
import app.dashboard.list.DividerModel
import app.dashboard.list.DropdownSelector
import app.dashboard.list.KickerBinder
import app.dashboard.list.KickerGroupDropdownBinder
import app.dashboard.list.KpiKickerCheckboxModel
import app.dashboard.list.KpiModifierCheckboxModel
import app.dashboard.list.ModifierBinder
import app.dashboard.list.TitleModel
import app.dashboard.list.TitleOnlyBinder
import app.dashboard.model.KpiViewState
import app.dashboard.model.SimulationManager
import app.dashboard.simulation.KpiCurveContainer
import app.modifier.steps.KickerContainer
import app.modifier.steps.KpiKicker
import app.modifier.steps.Modifier
import app.session.CurrencyFormatter
import app.session.Money
import com.velrerio.app.views.dashboard.graphs.DashboardSettings
import com.velrerio.app.views.dashboard.graphs.SimulateGraphContainerView
import io.reactivex.Observable

// The names under which KpiDetailFragment reads the dashboard's models, handed on to the members
// that they stand for.

/** The state of the KPI with this id that the dashboard's simulation keeps (null if none). */
fun SimulationManager.getKpiViewState(kpiId: String): KpiViewState? = findByKpiId(kpiId)

/** Whether any KPI of the simulation differs from its reported state. */
fun SimulationManager.isSimulating(): Boolean = anyAchieved()

/** The simulated total payout of the dashboard's KPIs, published on every change. */
val DashboardViewModel.kpiSimulation: Observable<Money>
    get() = simulation.simulationBuilder.totalRelay

/** A KPI value with the given number of fraction digits. */
fun KpiViewState.CREATOR.formatValue(value: Double, fractionDigits: Int): String =
    CurrencyFormatter.format(value, null, fractionDigits)

/** The kickers (gateways) of the KPI's payout curves. */
val KpiCurveContainer.gateway: KickerContainer get() = kicker

val KickerContainer.kickers: List<KpiKicker> get() = kpiKickers

/** Whether the modifier's value is one of a list (a dropdown) rather than an on/off switch. */
val Modifier.isEnumeric: Boolean get() = isEnumueric

/** The view group that the payout curve graph is put into. */
val SimulateGraphContainerView.graphRoot get() = graphContainer

// The list rows' binders and models under the names and parameter names the fragment uses.

/** Binds a kicker group's title row. */
val KickerTitleBinder: TitleOnlyBinder<TitleModel> = TitleOnlyBinder.INSTANCE as TitleOnlyBinder<TitleModel>

/** Binds a divider row, which shows nothing of its model. */
val NoOpListener: app.dashboard.list.NoOpListener<DividerModel> =
    app.dashboard.list.NoOpListener.INSTANCE as app.dashboard.list.NoOpListener<DividerModel>

/** Binds a kicker's on/off row to the KPI's state. */
fun KickerCheckboxBinder(viewModel: KpiViewState) = KickerBinder<KpiKickerCheckboxModel>(viewModel)

/** Binds a modifier's on/off row to the KPI's state. */
fun ModifierCheckboxBinder(viewModel: KpiViewState) = ModifierBinder<KpiModifierCheckboxModel>(viewModel)

/** Binds a group row (switch and dropdown) whose choice the selector reads and makes. */
fun ListModelAdapterFactory(selector: DropdownSelector<*>, context: Context) =
    KickerGroupDropdownBinder<DashboardListItem>(selector, context)

/** A divider row between two rows (id: the row above it). */
fun DividerModel(id: String) = app.dashboard.list.DividerModel(id)

/** Shows the KPI's simulated payout in the text view and redraws the graph with its colour. */
fun PayoutTextBinder(
    kpiViewState: KpiViewState,
    graphSettings: DashboardSettings,
    payoutValue: TextView,
    graph: PayoutGraphCallbacks,
    changeIndicator: View?
) = app.dashboard.list.PayoutTextBinder<Money>(kpiViewState, graphSettings, payoutValue, graph, changeIndicator)
