/*
 * Shows a payout dashboard as one sticky-header list of KPI tiles, period headers and form
 * entries, with graph headers that differ between personal and team dashboards. onCreate builds
 * the adapter and registers a binder for each row model type. onViewCreated inflates the header
 * views and wires RxJava streams from the view models into the adapter, graphs, filter and form.
 * All subscriptions go into disposeBag, so allocDisposeBag in onCreateView must run before
 * onViewCreated subscribes. DashboardViewModel and KpiFilterViewModel are scoped to the activity,
 * so other screens in the same activity share their state, while FormViewModel belongs to this
 * fragment.
 */
package com.velrerio.app.views.dashboard

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.di.AppComponent
import app.dashboard.addTo
import app.color as applyRefreshStyle
import app.client.mobile.bindPayees
import app.client.mobile.bindTranslation
import app.client.mobile.graphType
import app.client.mobile.showIf
import app.client.mobile.data.DiffConfig
import app.client.mobile.data.analytics.Analytics
import app.form3.FormFilter as FormDefinition
import app.translation.TranslationKey
import app.ui.dialog.BaseFragment
import app.ui.dialog.HeaderModel
import app.ui.dialog.ModelBinderFactory as HeaderViewFactory
import app.ui.dialog.KpiHeaderModel
import app.ui.dialog.ModelBinder
import app.client.mobile.ui.base.list.RecyclerBinder
import app.dashboard.list.AchievementsClickListener as AchievementClickListener
import app.dashboard.list.AchievementBinder as AchievementGraphConsumer
import app.dashboard.list.AchievementButtonBinder as AchievementVisibilityConsumer
import app.dashboard.list.DashboardItemsCombiner as DashboardHeaderCombiner
import app.dashboard.list.DashboardPayoutArgs as DashboardPayoutFragmentArgs
import app.dashboard.list.EmptyModel
import app.dashboard.list.HeaderBinder.INSTANCE as HeaderModelBinderFactory
import app.dashboard.list.TagsRecyclerBinder as HorizontalListBinder
import app.dashboard.list.ItemDiffCallback2
import app.ui.dialog.KpiHeaderBinder.INSTANCE as KpiHeaderBinderFactory
import app.dashboard.list.PayoutAchievementMapper as KpiSimulationLookup
import app.dashboard.list.KpiTileBinder
import app.dashboard.list.KpiTileWrapperBinder
import app.dashboard.list.AchievementGraphViewModel as PayoutHeaderModel
import app.client.mobile.ui.dashboard.PerformanceClickListener
import app.dashboard.list.PerformanceGraphViewModel
import app.dashboard.list.PayoutItemBinder as PeriodElementBinder
import app.dashboard.list.PeriodDashboardViewModel as PeriodElementModel
import app.dashboard.list.ProfileCombiner as PeriodHeaderMapper
import app.client.mobile.ui.dashboard.PeriodSelector
import app.dashboard.list.PlaceholderModel
import app.dashboard.list.AchievementsNoResultsBinder.INSTANCE as PlaceholderModelFactory
import app.client.mobile.ui.dashboard.ProfileSelector
import app.dashboard.achievement.FilterSectionAdapter
import app.dashboard.achievement.ScenarioController
import app.login.ui.BottomSheetSelectFragment as SelectionDialog
import app.form.FormEntryBinder
import app.form.FormItemDiffer
import app.form.FormState
import app.dashboard.DashboardViewModel
import app.dashboard.*
import app.dashboard.RequestCombiner as ObservableCombiner
import app.form2.FormViewModel
import app.dashboard.model.EnumerationKpi
import app.dashboard.model.KpiFilterViewModel
import app.dashboard.model.KpiModelWrapper
import app.dashboard.model.PerformanceScope
import app.dashboard.model.PeriodEntry
import c.c.a.a.k.c_2 as BinderEntry
import com.velrerio.app.R
import com.velrerio.app.viewmodels.dashboard.DashboardProfile
import com.velrerio.app.viewmodels.dashboard.KpiModel
import com.velrerio.app.views.common.recyclerview.StickyHeadersLinearLayoutManager
import com.velrerio.app.views.dashboard.graphs.AchievementGraph
import com.velrerio.app.views.dashboard.graphs.BarGraphView
import com.velrerio.app.views.dashboard.graphs.PerformanceGraphView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import com.velrerio.app.views.dashboard.fragment_dashboard.*
import java.util.concurrent.TimeUnit

class DashboardPayoutFragment : BaseFragment(), PeriodSelector.PeriodSelectListener,
    SelectionDialog.ItemSelectListener, ProfileSelector.ProfileChangeListener {
  /**
   * The adapter receives a predicate that is true only for HeaderModel items; rows are matched to
   * the binders registered in onCreate by their model class.
   */
  private val adapter = RecyclerBinder { item -> item is HeaderModel }
  /**
   * Binder for the performance graph row; its headerView is set in onViewCreated to the inflated
   * performance layout.
   */
  lateinit var performanceHeader: ModelBinder<PerformanceGraphViewModel>
  private var performanceView: ViewGroup? = null
  private lateinit var payoutHeader: ModelBinder<PayoutHeaderModel>
  private lateinit var simulationHelper: ScenarioController
  private val formBinder = FormEntryBinder()

  /**
   * Built lazily with viewModelFactory, so the first access must come after onCreate assigns the
   * factory.
   */
  val viewModel: DashboardViewModel by lazy {
    ViewModelProvider(requireActivity(), viewModelFactory)[DashboardViewModel::class.java]
  }
  private val filterViewModel by lazy {
    ViewModelProvider(requireActivity(), viewModelFactory)[KpiFilterViewModel::class.java]
  }
  /**
   * The navigation arguments hold the dashboard profile whose type decides between the personal
   * and the team layout.
   */
  private val args by lazy { DashboardPayoutFragmentArgs.fromBundle(requireArguments()) }
  private val formViewModel by lazy {
    ViewModelProvider(this, viewModelFactory)[FormViewModel::class.java]
  }

  /**
   * Read on each access from the arguments; it controls titles, header visibility and whether the
   * simulation controller subscribes.
   */
  val isPersonalDashboard: Boolean
    get() {
      return args.dashboard.dashboardType == PerformanceScope.PERSONAL
    }

  override fun onItemSelected(id: String, dialogTag: String) {
    if (dialogTag.startsWith("ENUMERATION_KPI_EDIT_@@_")) {
      val split = dialogTag.split("_@@_")
      val simulationId = split[1]
      val position = id.toInt()
      val kpiModel = viewModel.simulation.simulationBuilder.findByKpiId(simulationId)
      if (kpiModel != null) {
        val definition = kpiModel.kpiModel.kpiTypeDefinition
        if (definition is EnumerationKpi) {
          // The entry's position in the list is spread evenly over 0 to 100: with 5 entries and a
          // match at index 2, the value is 100 / 4 * 2 = 50.
          val index = definition.entries.indexOfFirst { entry -> entry.id == position }.toDouble()
          val min = 100.0 / (definition.entries.size - 1) * index
          kpiModel.clampAndSetCurrent(min)
        }
      }
    }
  }

  private var achievementView: ViewGroup? = null
  /**
   * Looked up again from performanceView on each access, so it is null until the performance
   * layout is inflated.
   */
  private val performanceGraph: PerformanceGraphView?
    get() = performanceView?.findViewById<PerformanceGraphView>(R.id.performance_graph)

  /**
   * Stops the pull-to-refresh spinner so a message shown after a failed reload does not leave it
   * spinning.
   */
  override fun showToast(message: String) {
    swipeToRefresh.isRefreshing = false
    super.showToast(message)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The factory has to be set here, before formBinder and presenter below touch the lazy view
    // models that need it.
    viewModelFactory = (z.z.f.b(requireActivity()) as AppComponent).viewModelFactoryProvider.get()

    adapter.differ = DiffConfig(ItemDiffCallback2(), FormItemDiffer())
    adapter.autoSync = true
    adapter.autoSync = true
    // Both graph binders use the same header view factory; the views they show are assigned later
    // in onViewCreated.
    payoutHeader = ModelBinder(PayoutHeaderModel::class.java, HeaderViewFactory)
    performanceHeader = ModelBinder(PerformanceGraphViewModel::class.java, HeaderViewFactory)
    adapter.register(payoutHeader)
    adapter.register(performanceHeader)
    adapter.register(BinderEntry(R.layout.dashbord_terrotory_header, HeaderModel::class.java, HeaderModelBinderFactory))
    adapter.register(BinderEntry(R.layout.empty_list_element, PlaceholderModel::class.java, PlaceholderModelFactory))
    adapter.register(BinderEntry(R.layout.dashboard_kpi_header, KpiHeaderModel::class.java, KpiHeaderBinderFactory))
    adapter.register(BinderEntry(R.layout.kpi_card_view, KpiModel::class.java, KpiTileBinder<KpiModel>(this)))
    adapter.register(BinderEntry(R.layout.kpi_card_view, KpiModelWrapper::class.java, KpiTileWrapperBinder<KpiModelWrapper>(this)))
    adapter.register(BinderEntry(R.layout.horizontal_list, EmptyModel::class.java, HorizontalListBinder<EmptyModel>(this)))
    adapter.register(BinderEntry(R.layout.period_dashboard_element, PeriodElementModel::class.java, PeriodElementBinder<PeriodElementModel>(this)))
    // Registers the form entry binders on the same adapter, so form rows can mix with the
    // dashboard rows.
    formBinder.bindEntries(adapter, formViewModel, this)

    presenter = FilterSectionAdapter(filterViewModel, viewModel, requireContext())
  }

  /**
   * Assigned in onCreate and used in onViewCreated to show each new filter emitted by the
   * dashboard view model.
   */
  lateinit var presenter: FilterSectionAdapter

  @SuppressLint("CheckResult")
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // A new controller is made for each view, so its subscriptions go into the current disposeBag.
    simulationHelper = ScenarioController(viewModel, this, "DASHBOARD", disposeBag)
    recyclerView.layoutManager =
        StickyHeadersLinearLayoutManager<RecyclerView.Adapter<*>>(requireContext(), OrientationHelper.VERTICAL, false)
    val title = (if (isPersonalDashboard) TranslationKey.DASHBOARD_ACHIEVEMENT_PAGE_TITLE else TranslationKey.DASHBOARD_TEAM_ACHIEVEMENT_SECTION_TITLE).translate()
    val body = (if (isPersonalDashboard) TranslationKey.DASHBOARD_ACHIEVEMENT_PAGE_SUBTITLE else TranslationKey.DASHBOARD_TEAM_ACHIEVEMENT_PAGE_SUBTITLE).translate()

    val inflater = LayoutInflater.from(requireContext())
    // On a personal dashboard achievementView stays null, so the title, description and bar graph
    // updates below do nothing.
    if (isPersonalDashboard) {
      app_bar_head.visibility = View.VISIBLE
    } else {
      app_bar_head.visibility = View.GONE
      // Team dashboards inflate their own achievement header and give it to payoutHeader to show
      // as its row view.
      achievementView = inflater.inflate(R.layout.achievement_page_element_team, recyclerView, false) as ViewGroup
      payoutHeader.headerView = achievementView
      achievementView?.findViewById<BarGraphView>(R.id.achievement_graph)?.apply {
        this.setPayoutMode(false)
        this.isTeam = true
      }
    }
    achievementView?.findViewById<TextView>(R.id.graph_title)?.apply {
      text = title
    }
    achievementView?.findViewById<TextView>(R.id.graph_description)?.apply {
      text = body
    }

    // The performance header is inflated for both dashboard types.
    performanceView = inflater.inflate(R.layout.performance_page_element, recyclerView, false) as ViewGroup
    performanceView?.findViewById<TextView>(R.id.graph_title)?.bindTranslation(TranslationKey.DASHBOARD_PERFORMANCE_PAGE_TITLE)
    performanceView?.findViewById<TextView>(R.id.graph_description)?.bindTranslation(TranslationKey.DASHBOARD_PERFORMANCE_PAGE_SUBTITLE)
    performanceHeader.headerView = performanceView
    performanceGraph?.onGraphCenterClickListener = PerformanceClickListener(this)
    // The simulation controller is only subscribed on personal dashboards.
    if (isPersonalDashboard) {
      simulationHelper.subscribe(requireView() as ViewGroup)
    }
    recyclerView.adapter = adapter
    recyclerView.isNestedScrollingEnabled = true
    swipeToRefresh.applyRefreshStyle()
    swipeToRefresh.setOnRefreshListener { viewModel.reload() }
    (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    recyclerView.setHasFixedSize(false)
    val kpisToDisplay = viewModel.kpisToDisplay.distinctUntilChanged()
    val form = formViewModel.form

    // combineLatest waits until period, profile and available periods have each emitted once, then
    // maps every new combination to one period header model.
    val periodDashboardHeader = Observable.combineLatest(
        viewModel.currentPeriod,
        viewModel.currentProfile,
        viewModel.availablePeriods,
        PeriodHeaderMapper<SelectedPeriod, DashboardProfile, List<DashboardProfile>, PeriodElementModel>()
    )

    // The list is rebuilt from the latest KPIs, period header and form entries, so a change in any
    // of them yields a new item list.
    val elements = Observable.combineLatest(kpisToDisplay, periodDashboardHeader, form, DashboardHeaderCombiner<List<KpiModel>, PeriodElementModel, List<c.c.a.a.h>, List<c.c.a.a.h>>(this))
      .observeOn(AndroidSchedulers.mainThread())

    viewModel.filter.distinctUntilChanged().subscribe {
      presenter.setUpFilter(it)
    }.addTo(disposeBag)
    // The 500 ms debounce folds rapid filter edits into one setCurrentFilter call carrying the
    // last value.
    filterViewModel.currentFilter.distinctUntilChanged().debounce(500, TimeUnit.MILLISECONDS)
      .observeOn(AndroidSchedulers.mainThread()).subscribe {
        viewModel.setCurrentFilter(it)
      }.addTo(disposeBag)

    // The empty-state view wraps the coordinator, so list states can swap the content for an empty
    // or error state.
    empty_content_view.setContentView(dashboard_coordinator)

    viewModel.listState.observeOn(AndroidSchedulers.mainThread()).subscribe {
      empty_content_view.applyState(it)
      swipeToRefresh.isRefreshing = false
    }.addTo(disposeBag)

    // The !! below needs currentProfile to hold a value whenever achievement KPIs arrive.
    viewModel.achievementKpis.debounce(200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
      .subscribe {
        achievementView?.findViewById<BarGraphView>(R.id.achievement_graph)?.apply {
          bindKpis(it, viewModel.currentProfile.value!!.graphType(), viewModel.simulation.simulationBuilder)

          // A missing filter, a missing selected KPI or an empty id all become the placeholder id.
          val selected = viewModel.filter.value?.selectedKpi ?: "-1_UNSELECTED_ID"
          selectedId = if (selected.isNotEmpty()) selected else "-1_UNSELECTED_ID"

          // Hides the bar graph with GONE when there are no KPIs to draw.
          showIf(it.isNotEmpty(), View.GONE)

        }
      }.addTo(disposeBag)

    // Each distinct list replaces the adapter items and ends any running refresh.
    elements.distinctUntilChanged().observeOn(AndroidSchedulers.mainThread()).subscribe { items ->
      swipeToRefresh.isRefreshing = false
      logger.c("new items {}")
      adapter.setItems(items)
    }.addTo(disposeBag)

    // The achievement button listeners are set up only on the first dashboard emission, so later
    // emissions do not add more subscriptions.
    var achievementButtonSet = false
    viewModel.currentDashboard.observeOn(AndroidSchedulers.mainThread()).subscribe {
      logger.e("payes changed {}", it)
      performanceGraph?.apply {
        this.bindPayees(it)
      }
      if (!achievementButtonSet) setUpAchievementButton(view)
      achievementButtonSet = true
    }.addTo(disposeBag)

    viewModel.simulation.simulationBuilder.totalRelay.observeOn(AndroidSchedulers.mainThread()).subscribe {
      // Rebinds every row with payload 1 whenever the simulation totals change.
      adapter.notifyItemRangeChanged(0, adapter.itemCount, 1)
    }.addTo(disposeBag)

    bindProgress(viewModel.progress.b())
    setUpBaseViewModel(viewModel)
    setHasOptionsMenu(true)
    // Each profile and period pair maps to an optional form: when it is absent, the form state
    // goes to Empty and the entries are cleared and emitted as an empty list; otherwise the form
    // definition is loaded.
    Observable.combineLatest(viewModel.currentProfile, viewModel.currentPeriod, ObservableCombiner<DashboardProfile, SelectedPeriod, app.session.OptionalValue<Any>>())
      .subscribe {
        if (it.isAbsent()) {
          with(formViewModel) {
            state.accept(FormState.Empty)
            entries.clear()
            entryValues.accept(entries.values())
          }
        } else {
          formViewModel.loadForm(it.get() as FormDefinition)
        }
      }.addTo(disposeBag)
  }

  /**
   * Takes the fragment's root view; the container's visibility follows the profile, and the
   * overall graph follows simulation totals after they are mapped and deduplicated.
   */
  private fun setUpAchievementButton(view: View) {
    val achievementContainer = view.findViewById<View>(R.id.achievement_container)
    val achievementGraph = view.findViewById<AchievementGraph>(R.id.overall_achievement_graph)
    achievementContainer.setOnClickListener(AchievementClickListener(this))
    viewModel.currentProfile.distinctUntilChanged()
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(AchievementVisibilityConsumer<DashboardProfile>(achievementContainer))
      .addTo(disposeBag)
    viewModel.simulation.simulationBuilder.totalRelay
      .map(KpiSimulationLookup<Any, Any>(this))
      .distinctUntilChanged()
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(AchievementGraphConsumer<Any>(this, achievementGraph))
      .addTo(disposeBag)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // Must run before onViewCreated, which adds every subscription to this bag.
    allocDisposeBag()
    return inflater.inflate(R.layout.fragment_dashboard, container, false)
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // The personal title is set here and again in onResume, so it is restored when the fragment
    // comes back to the front; team dashboards keep the default title.
    if(isPersonalDashboard)
      setTitleFromTranslation(TranslationKey.DASHBOARD_PERSONAL_PAGE_TITLE)
  }


  override fun onResume() {
    super.onResume()
    if(isPersonalDashboard)
      setTitleFromTranslation(TranslationKey.DASHBOARD_PERSONAL_PAGE_TITLE)

  }

  override fun onPeriodChanged(period: PeriodEntry) {
    // A missing profile counts as a personal profile and is tracked as "payee".
    Analytics.trackPeriodSelection(if (viewModel.currentProfile.value?.isPersonalProfile ?: true) "payee" else "manager")
    viewModel.selectPeriod(period)
  }

  override fun onProfileChanged(dashboard: DashboardProfile) {
    viewModel.selectProfile(dashboard)
  }

  /** The view with the id in this fragment's layout, or null before the view is created. */
  fun findCachedView(id: Int): View? = view?.findViewById(id)

  companion object {
    const val FIRST_POSITION = 0
  }
}
