package app.dashboard

import android.os.Looper
import app.dashboard.model.DashboardData
import app.dashboard.model.KpiDefinitionModel
import app.dashboard.model.KpiFilter
import app.dashboard.model.PeriodEntry
import app.dashboard.model.PeriodModel
import app.dashboard.model.SimulationManager
import app.dashboard.model.SortOrder
import app.dashboard.simulation.DashboardPeriodKey
import app.session.ProfileSubject
import com.mobile.app.services.gateway.dashboard.DashboardRepository
import com.velrerio.app.services.gateway.dashboard.PersistedSimulation
import com.velrerio.app.viewmodels.dashboard.DashboardProfile
import com.velrerio.app.viewmodels.dashboard.KpiModel
import io.reactivex.Observable
import io.reactivex.Single

// The names under which DashboardViewModel and ScenarioController reach the dashboard's models.

/** The filter that shows everything (all KPIs, by person, no territory, unsorted). */
fun KpiFilter.KpiFilterCreator.default(): KpiFilter = createDefault()

/** The team group (KPI) chosen in the filter, or blank. */
val KpiFilter.selectedTeamGroupId: String get() = selectedKpi

/** Whether the team's members are listed one by one. */
val KpiFilter.showMembers: Boolean get() = filterByPerson

val KpiFilter.sortOrder: SortOrder get() = sorting

/** Only the KPIs of the team group chosen in the filter. */
internal fun KpiAggregator.applyFilter(models: List<KpiModel>, filter: KpiFilter): List<KpiModel> =
    filterByTeamGroup(models, filter)

val SelectedPeriod.periodModels: List<PeriodModel> get() = periods

/** The chosen period type (e.g. months of a year). */
fun SelectedPeriod.periodModel(): PeriodModel = selectedPeriod

/** The chosen period within it. */
fun SelectedPeriod.period(): PeriodEntry = selectedPeriodItem

fun PeriodModel.label(): String = displayName()

fun PeriodEntry.label(): String = displayName()

val PeriodModel.periodId: String get() = id

/** The period type that the period belongs to. */
val PeriodEntry.periodId: String get() = parentId

val DashboardProfile.isPersonalProfile: Boolean get() = isPersonalProfile()

val KpiDefinitionModel.id: String get() = kpiId

/** The KPI's achievement in percent. */
val KpiModel.achievement: Double get() = achieved

/** The KPI as one member's: under the member's id and name, in its territory when none is given. */
fun KpiModel.copy(id: String, kpiName: String, territory: Territory?): KpiModel =
    copy(id = id, kpiName = kpiName, territory = territory ?: this.territory)

/** Whether KPI values can be simulated (new states are created editable). */
var SimulationManager.enabled: Boolean
    get() = createEnabled
    set(value) {
        createEnabled = value
    }

/** The simulated KPI states, one per KPI. */
val SimulationManager.availableSimulations: MutableMap<KpiModel, app.dashboard.model.KpiViewState> get() = entries

/** Shows the KPIs with the default and the saved simulations, the one with the given id selected. */
fun DashboardSimulations.loadSimulations(kpis: List<KpiModel>, saved: List<PersistedSimulation>, selectedId: String) =
    publishSimulations(kpis, saved, selectedId)

/** The simulations saved for the dashboard and period. */
fun DashboardRepository.getSimulations(key: DashboardPeriodKey): Single<List<PersistedSimulation>> =
    getPersistedSimulations(key)

/** Hands the value to the observers (on the main thread, posted from any other). */
fun <T> ProfileSubject<T>.next(value: T) {
    if (Looper.myLooper() == Looper.getMainLooper()) i(value) else j(value)
}

// The names under which DashboardPayoutFragment reaches the view model and its simulation.

/** The KPIs of the list, filtered and sorted as the filter says. */
val DashboardViewModel.kpisToDisplay: Observable<List<KpiModel>> get() = filteredKpis

val DashboardViewModel.currentPeriod: Observable<SelectedPeriod> get() = selectedPeriod

/** The dashboards that can be chosen beside the period (the header offers a choice when there are several). */
val DashboardViewModel.availablePeriods: Observable<List<DashboardProfile>> get() = profiles

fun DashboardViewModel.setCurrentFilter(value: KpiFilter) = filter.accept(value)

/** The loaded dashboard: its payees and its performance steps. */
val DashboardViewModel.currentDashboard: Observable<DashboardData> get() = dashboardData
