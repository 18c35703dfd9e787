/*
 * Holds the dashboard screen's state in Rx relays and drives its loading. Construction loads the
 * profiles and picks one from the saved key, the default flag or the first entry; selecting a
 * profile fetches its period types, which PeriodsConsumer handles. Each new selected period resets
 * the filter and simulation state and then loads that period's dashboard data. The loaded data,
 * combined with the filter and current profile, feeds both the aggregated achievement KPIs, which
 * also trigger a simulations fetch, and the sorted list shown on screen. loadingState tracks
 * whether the loading, empty or error placeholder is shown, or none; every subscription is owned
 * by disposables.
 */
package app.dashboard

import app.di.SimulationStore
import app.dashboard.addTo
import app.dashboard.normalize
import app.dashboard.sortedByDefault
import app.dashboard.toKpiModel
import app.dashboard.ListModelState.Placeholder as ListModelState
import app.dashboard.ListModelState.Placeholder.Hidden.INSTANCE as DefaultState
import app.dashboard.ListModelState.Placeholder.Empty as EmptyState
import app.dashboard.ListModelState.Placeholder.Failure as ErrorState
import app.dashboard.ListModelState.Placeholder.Loading.INSTANCE as FirstLoadingState
import app.dashboard.model.DashboardData
import app.dashboard.model.KpiFilter
import app.dashboard.model.PerformanceScope
import app.dashboard.model.PeriodEntry
import app.dashboard.model.PeriodModel
import app.dashboard.model.defaultSortForList
import app.dashboard.model.sortByName
import app.dashboard2.FeatureFlagRepository
import app.dashboard2.StyleSettingsSource
import app.dashboard.simulation.DashboardPeriodKey as DashboardKey
import com.mobile.app.services.gateway.dashboard.DashboardRepository
import app.session.ProfileSubject
import app.session.network.TenantPrefs
import app.translation.TranslationKey
import com.velrerio.app.viewmodels.dashboard.DashboardFilterParams
import com.velrerio.app.viewmodels.dashboard.DashboardProfile
import com.velrerio.app.viewmodels.dashboard.KpiModel
import c.e.a.b as BehaviorRelay
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

/**
 * Preference key under which loadProfiles looks up the normalized id of the previously chosen
 * profile.
 */
private const val SELECTED_PROFILE_KEY = "awefvrnoi3f983ncljsadcmshildc"

class DashboardViewModel(
        private val dashboardService: DashboardRepository,
        private val preferences: SimulationStore,
        private val userStyleService: StyleSettingsSource,
        remoteConfigService: FeatureFlagRepository
) : BaseViewModel(), DataSource {

    /**
     * Identifies the current profile and period model for simulation calls; before a profile or
     * period is selected, that part falls back to an empty string.
     */
    override fun getDataSource(): DashboardKey {
        return DashboardKey(currentProfileId(), selectedPeriod.value?.periodModelId
                ?: "")
    }

    /**
     * Receives this view model as its DataSource, along with the shared disposables.
     */
    val simulation = DashboardSimulations(dashboardService, disposables, this)

    @JvmField val profiles = BehaviorRelay.create<List<DashboardProfile>>()
    @JvmField val currentProfile = BehaviorRelay.create<DashboardProfile>()

    @JvmField val periods = BehaviorRelay.create<List<PeriodModel>>()
    @JvmField val selectedPeriod = BehaviorRelay.create<SelectedPeriod>()

    @JvmField val dashboardData = BehaviorRelay.create<DashboardData>()
    /**
     * Per-member entries of the loaded dashboard; each element carries its own kpis list, which
     * filteredKpis and KpiAggregator walk.
     */
    private val kpis = dashboardData.map {
        it.kpis
    }

    /**
     * Starts at the default filter and is reset to it on every period change.
     */
    @JvmField val filter = BehaviorRelay.createDefault(KpiFilter.CREATOR.default())
    private val sortedKpis = BehaviorRelay.create<List<KpiModel>>()

    /**
     * Starts with the loading placeholder, so progress shows until data, an empty result or an
     * error arrives.
     */
    @JvmField val loadingState = BehaviorRelay.createDefault<ListModelState>(FirstLoadingState)
    @JvmField val profileEvents = ProfileSubject<DashboardProfile>()

    /**
     * cache() replays the style settings to later subscribers without subscribing to the source
     * again.
     */
    private var userStyle = userStyleService.observeStyleSettings().cache()

    init {
        selectedPeriod.subscribe {
            it.periodModel().label()
            it.period().label()
        }.addTo(disposables)

        selectedPeriod.subscribe {
            // Simulation is enabled only for the current period of a profile that can simulate;
            // the filter and the available simulations are cleared because they belong to the
            // previous period.
            simulation.simulationBuilder.enabled = it.period().isCurrent && currentProfile.value?.canSimulate() == true
            filter.accept(KpiFilter.CREATOR.default())
            simulation.simulationBuilder.availableSimulations.clear()
        }.addTo(disposables)

        selectedPeriod.subscribe {
            // Precondition: a profile must already be set, because selecting a period while
            // currentProfile is empty throws here.
            val profile = currentProfile.value!!
            loadDashboard(profile.id, it.periodModel().periodId, it.selectedPeriodId)
        }.addTo(disposables)
    }

    /**
     * Recomputed on any change of the data, filter or profile: territory filtering comes first,
     * then aggregation (with the flag set when a territory is selected), then the filter's own
     * rules.
     */
    val achievementKpis: Observable<List<KpiModel>> = Observables.combineLatest(
            kpis, filter.distinctUntilChanged(), currentProfile) { kpiData, filter, _ ->
                KpiAggregator.applyFilter(KpiAggregator.aggregate(KpiAggregator.filterByTerritory(kpiData, filter), filter.selectedTerritory != null), filter)
            }
            .share()
            .cache()
            .apply {
                // keeps the cached stream subscribed
                subscribe { it.size }.addTo(disposables)

                // Each distinct KPI list fetches simulations for the current key. switchMap drops
                // a pending fetch when a newer list arrives, and a failure shows the error and
                // completes only the inner stream, so the outer subscription keeps working.
                distinctUntilChanged()
                        .switchMap { kpiList ->
                            dashboardService.getSimulations(getDataSource()).toObservable().map { kpiList to it }
                                    .doOnError { showError(it) }
                                    .onErrorResumeNext(Observable.empty())
                        }
                        .subscribe {
                            simulation.loadSimulations(it.first, it.second, "DEFAULT_SIMULATION")
                        }
                        .addTo(disposables)
            }


    /**
     * The list shown on screen. Personal profiles show the first member's KPIs in default order,
     * or nothing if there are no members; team profiles are filtered by territory, shaped in one
     * of three ways and then sorted.
     */
    @JvmField val filteredKpis: c0.b.f<List<KpiModel>> = c0.b.f.from(Observables.combineLatest(
            kpis,
            filter.distinctUntilChanged(),
            currentProfile) { kpiData, filter, profile ->
                val teamGroupId = filter.selectedTeamGroupId
                if (profile.isPersonalProfile) {
                    // For personal dashboards, show the personal data
                    (kpiData.firstOrNull()?.kpis ?: emptyList()).sortedByDefault()
                } else {
                    val members = KpiAggregator.filterByTerritory(kpiData, filter)
                    val memberKpis: List<KpiModel> = if (filter.showMembers) {
                        // A blank id or the unselected marker means no team group is chosen, and
                        // each member becomes one row. Example: with group G chosen and members A
                        // and B each holding one KPI in G, the result is two rows.
                        if (!teamGroupId.isBlank() && teamGroupId != "-1_UNSELECTED_ID") {
                            // One entry per member for the selected team group
                            val result = ArrayList<KpiModel>()
                            for (member in members) {
                                for (kpi in member.kpis) {
                                    if (teamGroupId == kpi.kpiTeamGroup.id) {
                                        // Each copied KPI takes the member's id and name with the
                                        // territory cleared, so rows from different members stay
                                        // distinct.
                                        result.add(kpi.copy(member.id, member.name, territory = null))
                                    }
                                }
                            }
                            result
                        } else {
                            members.map { it.toKpiModel() }
                        }
                    } else {
                        // For team dashboards, apply aggregation
                        KpiAggregator.applyFilter(KpiAggregator.aggregate(members, false), filter)
                    }

                    // Sorting switches on the position of sortOrder: 0 uses the default order,
                    // which depends on showMembers; 1 sorts by name; 2 puts the highest
                    // achievement first; any other value puts the lowest first.
                    when (filter.sortOrder.ordinal) {
                        0 -> memberKpis.defaultSortForList(filter.showMembers)
                        1 -> memberKpis.sortByName()
                        2 -> memberKpis.sortedByDescending { it.achievement }
                        else -> memberKpis.sortedBy { it.achievement }
                    }
                }
            })

    init {
        // distinctUntilChanged ensures that re-accepting the same profile does not emit a second
        // profile event.
        currentProfile.distinctUntilChanged().subscribe {
            it?.let { profileEvents.next(it) }
        }.addTo(disposables)

        // Only show content when there is data
        dashboardData.subscribe { data ->
            if (data.kpis.isNotEmpty()) {
                // Only non-empty data hides the placeholder. loadDashboard never publishes empty
                // data and shows the empty state instead.
                loadingState.accept(DefaultState)
            }
        }.addTo(disposables)

        // Runs last because Kotlin initializes fields and init blocks in declaration order, so
        // every relay and stream above already exists when the results arrive.
        loadProfiles()
    }

    /**
     * Requires filter to hold a value, which it does from its default. Territories are the
     * distinct values across all members' KPIs: for example, A with X, X, Y and B with Y gives [X,
     * Y]. Team groups come from the unfiltered aggregate, one per aggregated KPI.
     */
    fun buildFilterParams(): DashboardFilterParams {
        val currentFilter = filter.value!!
        val territories = (dashboardData.value?.kpis ?: listOf())
                .flatMap { member -> member.kpis.map { it.territory }.toSet() }
                .toSet()
                .toList()
        val aggregatedKpis = KpiAggregator.aggregate(dashboardData.value?.kpis ?: listOf(), false)
        return DashboardFilterParams(currentFilter, territories, aggregatedKpis.map { it.kpiTeamGroup })
    }

    fun loadProfiles() {
        addProgress(dashboardService.getDashboardProfiles())
                .subscribe(
                        {
                            if (it.isEmpty()) {
                                loadingState.accept(noDashboardsState())
                                return@subscribe
                            }

                            profiles.accept(it)
                            // A missing preference yields the empty default, which skips the
                            // saved-key lookup.
                            val savedProfileKey = preferences.preferences.getString(SELECTED_PROFILE_KEY, "")!!
                            // Fallback chain: first the profile whose normalized id matches the
                            // saved key, then the one marked default, then the first. The list is
                            // known to be non-empty here, so first() cannot throw.
                            val profile = when {
                                savedProfileKey.isNotEmpty() -> it.find { normalize(it.id) == savedProfileKey }
                                else -> null
                            } ?: it.find { it.isDefault } ?: it.first()
                            selectProfile(profile)
                        },
                        {
                            loadingState.accept(ErrorState())
                            showError(it)
                        }
                )
                .addTo(disposables)
    }

    /**
     * With a period selected, this reloads only that period's data for the current profile; before
     * any period exists, it restarts from the profile list.
     */
    fun reload() {
        val period = selectedPeriod.value

        if (period != null) {
            val profile = currentProfile.value!!
            loadDashboard(profile.id, period.periodModel().periodId, period.selectedPeriodId)
        } else {
            loadProfiles()
        }
    }

    fun selectPeriod(period: PeriodEntry) {
        // Choosing the period already shown returns early, so no filter reset or reload happens.
        if (selectedPeriod.value?.period() == period) {
            return
        }

        // Precondition: periods must contain the entry's periodId and a period must already be
        // selected; otherwise first() or !! throws.
        val periodModel = periods.value?.first { it.periodId == period.periodId }!!
        val current = selectedPeriod.value!!
        // Keeps the current period models and replaces only the chosen ids; accepting the new
        // value triggers the selectedPeriod subscribers set up in init.
        selectedPeriod.accept(SelectedPeriod(current.periodModels, periodModel.periodId, period.id))
    }

    /**
     * Empty string until a profile is set.
     */
    fun currentProfileId(): String = currentProfile.value?.id ?: ""

    private fun noDashboardsState() = EmptyState("", TranslationKey.DASHBOARD_NO_DASHBOARDS_CONFIGURED.localized())

    private fun loadDashboard(profileId: String, periodId: String, periodModelId: String) {
        addProgress(dashboardService.loadDashboardDetails(profileId, periodId, periodModelId))
                .subscribe(
                        {
                            // Empty KPI data shows the empty placeholder and is not published, so
                            // dashboardData keeps its previous value.
                            if (it.kpis.isEmpty()) {
                                loadingState.accept(noDashboardsState())
                                return@subscribe
                            }

                            dashboardData.accept(it)
                            // Branch based on dashboard type
                            val profile = currentProfile.value
                            // Personal dashboards use the first member's KPIs; the emptiness check
                            // above guarantees that member exists.
                            val kpis = if (profile?.dashboardType == PerformanceScope.PERSONAL) {
                                // For personal dashboards, show the personal KPI
                                it.kpis.first().kpis
                            } else {
                                // For team dashboards, aggregate
                                KpiAggregator.aggregate(it.kpis, false)
                            }

                            sortedKpis.accept(kpis)
                        },
                        {
                            // If the dashboard was already visible (placeholder hidden), an error
                            // keeps it shown; otherwise the loading or empty placeholder is
                            // replaced by the error state.
                            loadingState.accept(if (loadingState.value != DefaultState) ErrorState() else DefaultState)
                            showError(it)
                        }
                )
                .addTo(disposables)
    }

    fun selectProfile(newProfile: DashboardProfile, trackSelection: Boolean = false) {
        val currentProfile = currentProfile.value
        // Reselecting the same profile id does nothing. A change shows the loading placeholder and
        // fetches period types, with results going to PeriodsConsumer and failures to
        // FailureConsumer, both given this view model.
        if (currentProfile == null || currentProfile.id != newProfile.id) {
            // Tracking is recorded only when the caller passes trackSelection as true.
            if (trackSelection) {
                TenantPrefs.track(21)
            }

            loadingState.accept(FirstLoadingState)
            addProgress(dashboardService.getPeriodTypes(newProfile.id))
                    .subscribe(PeriodsConsumer<Any>(this, newProfile), FailureConsumer<Any>(this))
                    .addTo(disposables)
        }
    }

    /** The results of the dialogs shown under the tag. */
    fun alertResultsByTag(tag: String): Observable<app.dialog.AlertDialogResult> = observeAlertResults(tag)

    /** The user's style settings (the logo in the toolbar). */
    @JvmField val userStyleSettings: c0.b.f<app.dashboard2.UserStyleSettings> = c0.b.f.from(userStyle)

    /** What stands in place of the dashboard: nothing (it shows), the progress, the empty or the error view. */
    @JvmField val listState: c0.b.f<ListModelState> = loadingState

    /** Whether a simulation is being edited: some KPI has a simulated value that is not saved. */
    fun isEditing(): Boolean = simulation.simulationBuilder.anyAchieved()

    /** The dashboard's simulation, as the achievement page reads it. */
    @JvmField val achievementService: DashboardSimulations = simulation

    companion object {
        /** The empty view's state when there is no dashboard (for the consumers of the loads). */
        @JvmStatic
        fun noDashboardsState(viewModel: DashboardViewModel): ListModelState = viewModel.noDashboardsState()
    }
}
