/*
 * Shows the detail screen for one KPI, chosen by the kpiId navigation argument: a payout summary
 * header, a simulated payout curve and lists of the KPI's kickers and modifiers. onCreate sets the
 * view-model factory, creates the two header binders and hands the adapter one c_2 entry per row
 * layout, each built around the KPI's view state. onViewCreated then inflates the graph and
 * summary views, attaches them to those binders, subscribes both to the view model's kpiSimulation
 * stream and builds the ordered row models. Every step reads the activity-scoped
 * DashboardViewModel and its simulationBuilder, and both subscriptions go into the dispose bag
 * that onViewCreated allocates first.
 */
package com.velrerio.app.views.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import c.c.a.a.f
import c.c.a.a.h
import c.c.a.a.k.c_2
import app.di.AppComponent
import com.velrerio.app.MainActivity
import com.velrerio.app.R
import com.velrerio.app.addToDisposeBag
import app.dashboard.simulation.RankComparator
import com.velrerio.app.setVisibleOrGone
import com.velrerio.app.setVisibleOrInvisible
import com.velrerio.app.setupPullToRefresh
import com.velrerio.app.toGraphSettings
import app.translation.TranslationKey
import app.session.CurrencyFormatter
import app.session.KpiColors
import app.dashboard.DashboardViewModel
import app.dashboard.ListModelState.Placeholder as ListPlaceholder
import app.dashboard.model.KpiViewState
import com.velrerio.app.viewmodels.dashboard.SimulationBuilder
import app.ui.dialog.BaseFragment
import app.ui.dialog.HeaderModel
import app.ui.dialog.ModelBinder
import app.ui.dialog.ModelBinderFactory
import com.velrerio.app.views.dashboard.graphs.GraphSettings
import app.dashboard.achievement.PayoutGraphCallbacks as PayoutGraph
import com.velrerio.app.views.dashboard.graphs.SimulateGraphContainerView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import com.velrerio.app.views.dashboard.payout_curve_fragment.*
import unnamed.ListItemComparator
import app.dashboard.list.*

class KpiDetailFragment : BaseFragment() {

    // Summary header view, null until onViewCreated inflates it; the kpiSimulation subscriber
    // dereferences it with !!, so it must be assigned before that subscription is made.
    var overallPayoutView: ViewGroup? = null
    // Holds the inflated graph container; assigned in onViewCreated, so reading it earlier throws
    // UninitializedPropertyAccessException.
    lateinit var graphContainer: ViewGroup

    // Scoped to the activity, so this fragment shares its view model and simulation state with
    // other fragments of the same activity. Being lazy, it is first read in onCreate after
    // viewModelFactory is assigned; reading it before that assignment would hand ViewModelProvider
    // an unset factory.
    val viewModel: DashboardViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[DashboardViewModel::class.java]
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything reads viewModel, because the lazy delegate captures this
        // factory on first access.
        viewModelFactory = (z.z.f.b(requireActivity()) as AppComponent).viewModelFactoryProvider.get()
        adapter.k = true
        headerBinder = ModelBinder(HeaderModel::class.java, ModelBinderFactory)
        overallPayoutBinder = ModelBinder(OverallPayoutModel::class.java, ModelBinderFactory)

        adapter.p(headerBinder)
        adapter.p(overallPayoutBinder)

        // Throws if the simulation has no state for this kpiId; the same state object is passed to
        // every binder built below, so they all read and change one shared KPI state.
        val kpi = viewModel.simulation.simulationBuilder.getKpiViewState(this.kpiId)!!

        adapter.p(c_2(
            R.layout.kicker_title_element,
            TitleModel::class.java,
            KickerTitleBinder
        ))
        
        adapter.p(c_2(
            R.layout.kpi_kicker_checkbox,
            KpiKickerCheckboxModel::class.java,
            KickerCheckboxBinder(kpi)
        ))
        
        adapter.p(c_2(
            R.layout.kpi_modifier_checkbox,
            KpiModifierCheckboxModel::class.java,
            ModifierCheckboxBinder(kpi)
        ))

        adapter.p(c_2(
            R.layout.kpi_kicker_divider,
            DividerModel::class.java,
            NoOpListener
        ))

        // Both kicker groups and enumeric modifiers use the kpi_kicker_group layout, told apart
        // only by their model class and selection logic.
        this.adapter.p(c_2(
            R.layout.kpi_kicker_group,
            KpiKickerGroupModel::class.java,
            ListModelAdapterFactory(
                KickerSelectionModel(kpi),
                context = this.requireContext()
            )
        ))

        this.adapter.p(c_2(
            R.layout.kpi_kicker_group,
            KpiKickerGroupItemModel::class.java,
            ListModelAdapterFactory(
                ElementSelector(kpi),
                context = this.requireContext()
            )
        ))


    }

    // Created in onCreate; their views are set in onViewCreated, which the fragment lifecycle
    // always runs after onCreate.
    lateinit var headerBinder: ModelBinder<HeaderModel>
    lateinit var overallPayoutBinder: ModelBinder<OverallPayoutModel>

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Uses safe calls, unlike onCreate, so a missing state or model leaves the title null
        // instead of throwing.
        val kpiViewState: KpiViewState? = viewModel.simulation.simulationBuilder.getKpiViewState(this.kpiId)
        val title = kpiViewState?.kpiModel?.name
        activity?.title = title
        (activity as? MainActivity)?.findToolbar()?.title = title
    }

    @JvmField val adapter = f()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Allocated before the first addToDisposeBag call below so that both subscriptions have a
        // bag to join.
        allocDisposeBag()
        val simulationBuilder: SimulationBuilder = viewModel.simulation.simulationBuilder
        val kpiViewState: KpiViewState = simulationBuilder.getKpiViewState(kpiId)!!

        this.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        
        val inflater = LayoutInflater.from(requireContext())

        // Throws if the current profile has not been emitted yet; its graph settings drive the
        // curve and payout formatting.
        val currentProfile = viewModel.currentProfile.value!!
        val graphModel: GraphSettings = toGraphSettings(currentProfile)

        this.recyclerView.apply {
            // Turning clipping off lets children draw past their bounds and into the padding.
            clipChildren = false
            clipToPadding = false
        }

        // Matrix KPIs get a separate payout curve layout; both are inflated into the same
        // container below.
        val kpiGraphId: Int = if (kpiViewState.kpiModel.isMatrixKpi) {
            R.layout.matrix_payout_curve_view
        } else {
            R.layout.payout_curve_view
        }
        // The recycler view is passed as parent only to resolve layout params; attachToRoot is
        // false because the adapter positions this view as a row.
        val graphView: SimulateGraphContainerView = inflater.inflate(R.layout.kpi_details_simmulation_contaner, this.recyclerView, false) as SimulateGraphContainerView
        View.inflate(graphView.context, kpiGraphId, graphView.graphRoot)
        val curveGraphView: PayoutGraph = graphView.findViewById<View>(R.id.curve_graph_view) as PayoutGraph
        curveGraphView.setGraphSettings(graphModel)
        curveGraphView.setKpiSimulation(kpiViewState)
        val simulationValue: TextView = graphView.findViewById(R.id.payout_simulation_value)
        val graphReset: View? = graphView.findViewById(R.id.graph_reset)

        // Delivers kpiSimulation emissions on the main thread, since PayoutTextBinder updates
        // views.
        val observeOn = viewModel.kpiSimulation.observeOn(AndroidSchedulers.mainThread())

        val alpha = PayoutTextBinder(kpiViewState, graphModel, simulationValue, curveGraphView, graphReset)
        addToDisposeBag(observeOn.subscribe(alpha), this.disposeBag)

        // The reset control exists in only some layouts, hence the safe calls; it stays in layout
        // as invisible rather than gone when there are no pending changes.
        graphReset?.setVisibleOrInvisible(kpiViewState.hasPendingChanges())
        graphReset?.setOnClickListener(GraphResetClickListener(graphReset, kpiViewState, this))

        this.graphContainer = graphView
        // The HeaderModel row renders this graph container, and the OverallPayoutModel row renders
        // the summary header assigned just below.
        this.headerBinder.view = graphView

        val otherHeaderView = LayoutInflater.from(requireContext()).inflate(R.layout.kpi_details_header, this.recyclerView, false) as ViewGroup
        overallPayoutView = otherHeaderView
        overallPayoutBinder.view = otherHeaderView
        val findViewById: TextView = otherHeaderView.findViewById(R.id.scenario_name)
        val simulation = viewModel.simulation
        val selectedSimulationId = simulation.selectedSimulationId
        // falls back to the current achievement name when no saved simulation is selected
        val findSimulation = if (selectedSimulationId != null && selectedSimulationId != "DEFAULT_SIMULATION") simulation.findSimulation(selectedSimulationId) else null
        findViewById.setText(findSimulation?.name ?: TranslationKey.KPI_SCENARIOS_CURRENT_ACHIEVEMENT_SCENARIO_NAME.translate())
        overallPayoutView?.let {
            it.findViewById<TextView>(R.id.scenario_description)
                .setText(TranslationKey.DASHBOARD_ACHIEVEMENT_PAGE_SUBTITLE.translate())
        }
        
        
        // On each emission, rebuilds the summary result text and colour. With showPayout off it
        // shows the formatted KPI value, the current value when no override exists and the
        // simulated value otherwise; with it on it shows the money amount at the profile's payout
        // precision. The colour is scoreNormal while simulating and simulationText otherwise.
        addToDisposeBag(viewModel.kpiSimulation.subscribe { moneyValue ->
            val itemView = overallPayoutView!!
            val dashboardViewSettings = toGraphSettings(viewModel.currentProfile.value!!)
            val formated = CurrencyFormatter.formatMoney(moneyValue, dashboardViewSettings.payoutPrecision, true)

            itemView.findViewById<TextView>(R.id.scenario_result)
                .setText(if (!dashboardViewSettings.showPayout) { 
                    KpiViewState.formatValue(
                        if (kpiViewState.overrideValue == null) kpiViewState.kpiModel.current else kpiViewState.simulatedValue,
                        dashboardViewSettings.payoutPrecision
                    )
                } else {
                    formated
                 })
            // Bookmark, edit and reset actions belong to scenario lists and are always hidden on
            // this screen.
            itemView.findViewById<View>(R.id.scenario_bookmark)
                .setVisibleOrGone(false)
            itemView.findViewById<View>(R.id.scenario_edit)
                .setVisibleOrGone(false)
            itemView.findViewById<View>(R.id.scenario_reset)
                .setVisibleOrGone(false)
            
            itemView.findViewById<TextView>(R.id.scenario_result)
                .setTextColor(if (simulationBuilder.isSimulating()) {
                    KpiColors.scoreNormal.value
                } else {
                    KpiColors.simulationText.value
                })
        }, this.disposeBag)

        this.recyclerView.adapter = this.adapter
        
        // Pull-to-refresh is set up but switched off, so no refresh gesture reaches this screen.
        this.swipeToRefresh.setupPullToRefresh()
        this.swipeToRefresh.isEnabled = false
        
        val itemAnimator = this.recyclerView.itemAnimator
        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        this.recyclerView.setHasFixedSize(true)

        val showProgress = false

        val showProgress1 = showProgress

        // Emits a single false, so the progress indicator is never shown here.
        this.bindProgress(progress = Observable.just(showProgress1))
        this.empty_content_view.applyState(ListPlaceholder.DefaultState)

        // Kickers are ranked before grouping; groupBy keeps the order in which each groupId first
        // appears, so that ranking carries over within and between groups.
        val kickers = kpiViewState.kpiModel.kpiCurveContainer.gateway.kickers
            .sortedWith(RankComparator())
        val modifiers = kpiViewState.kpiModel.kpiCurveContainer.modifiers

            // sortedWith is stable, so after the second sort ListItemComparator(1) is the primary
            // order and ListItemComparator(0) breaks ties.
            val groupedKickers = kickers.groupBy { it.groupId }
                .values
                .toList()
                .sortedWith(ListItemComparator(0))
                .sortedWith(ListItemComparator(1))


            val kickersModel: List<h> = groupedKickers.withIndex().map { 
                val groupIndex = it.index
                val group = it.value
                // Positions run FIRST, CENTER, LAST; for example three groups give FIRST, CENTER,
                // LAST, and one group gives FIRST_AND_LAST.
                val position = if (groupIndex == 0 && groupedKickers.size - 1 == 0) {
                    SectionPosition.FIRST_AND_LAST
                } else if (groupIndex == 0) {
                    SectionPosition.FIRST
                } else if (groupedKickers.size - 1 == groupIndex) {
                    SectionPosition.LAST
                } else {
                    SectionPosition.CENTER
                }
                // A group with more than one kicker becomes a group row, sorted with
                // ListItemComparator(3) as primary and ListItemComparator(2) as tie-break; a
                // single kicker becomes a plain checkbox row.
                if (group.size > 1) {
                    KpiKickerGroupModel(
                        group
                            .sortedWith(ListItemComparator(2))
                            .sortedWith(ListItemComparator(3)),
                        position
                    )
                } else {
                    KpiKickerCheckboxModel(
                        group.first(),
                        position
                    )
                }
            }

        
            val modifierModels: List<h> = modifiers.withIndex().map { 
                val position = if (it.index == 0 && modifiers.size - 1 == 0) {
                    SectionPosition.FIRST_AND_LAST
                } else if (it.index == 0) {
                    SectionPosition.FIRST
                } else if (modifiers.size - 1 == it.index) {
                    SectionPosition.LAST
                } else {
                    SectionPosition.CENTER
                }
                // Enumeric modifiers become selectable group-item rows; others become checkbox
                // rows.
                if (it.value.isEnumeric) {
                    KpiKickerGroupItemModel(
                        it.value,
                        position
                    )
                } else {
                    KpiModifierCheckboxModel(
                        it.value,
                        position
                    )
                }
            }

        val configuredModels: MutableList<h> = mutableListOf()

        // Row order is the summary header, the curve title, the graph header, then each non-empty
        // section with its own title.
        configuredModels.add(OverallPayoutModel(""))

        configuredModels.add(
            TitleModel(
                TranslationKey.KPI_DETAILS_CURVE_HEADER.translate()
            )
        )

        configuredModels.add(HeaderModel(
            titleTranslation = "",
        ))

        // The isNotEmpty guard also keeps removeAt below from running on an empty list.
        if (kickersModel.isNotEmpty()) {

            configuredModels.add(
                TitleModel(
                    TranslationKey.KPI_DETAILS_GATEWAYS_HEADER.translate()
                )
            )

            configuredModels.addAll(
                kickersModel
                    .flatMap {
                        // Each model is followed by a divider keyed by the model's string form, so
                        // three kickers give six rows before the last divider is dropped, leaving
                        // five.
                        listOf(
                            it,
                            DividerModel(
                                id = it.toString()
                            )
                        )
                    }
                    .toMutableList()
                    .also {
                        // no divider after the last item
                        it.removeAt(it.size - 1)
                    }
            )
        }

        // Modifiers use the same interleaving as kickers: n models give 2n rows, minus the final
        // divider.
        if (modifierModels.isNotEmpty()) {

            configuredModels.add(
                TitleModel(
                    TranslationKey.KPI_DETAILS_MODIFIERS_HEADER.translate()
                )
            )

            configuredModels.addAll(
                modifierModels
                    .flatMap {
                        listOf(
                            it,
                            DividerModel(
                                id = it.toString()
                            )
                        )
                    }
                    .toMutableList()
                    .also {
                        // no divider after the last item
                        it.removeAt(it.size - 1)
                    }
            )
        }

        this.adapter.q(configuredModels)
    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.payout_curve_fragment, container, false)
    }
    
    // Read lazily from the navigation arguments; requireArguments throws if the fragment was
    // created without a bundle.
    val kpiId: String by lazy { 
        KpiDetailFragmentArgs.fromBundle(this.requireArguments()).kpiId
    }

    // Looked up on every access through requireView, so it only works while the fragment's view
    // exists.
    val recyclerView: RecyclerView
        get() = this.requireView().findViewById<RecyclerView>(R.id.recyclerView)

}
