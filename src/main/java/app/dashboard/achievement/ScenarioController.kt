/*
 * Drives the scenario header of the achievement dashboard. It shows a pager of scenario pages,
 * each holding the current or a saved simulation with its payout or achievement, plus buttons to
 * save, rename, delete, reset and compare. Dialogs are shown through the fragment's child fragment
 * manager, and their results come back through dashboardViewModel.alertResultsByTag, which init
 * subscribes to before any dialog can open. The tags built in the show methods must therefore
 * match the ones in init. Saved-scenario changes go to the dashboard service. subscribe(container)
 * wires the adapter, indicator and streams to a view that holds the pager, indicator and compare
 * button.
 */
package app.dashboard.achievement

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.dashboard.addTo
import app.buildInputDialog
import app.dashboard.AddSimulationCallback
import app.dashboard.DashboardSimulations
import app.dashboard.DashboardViewModel
import app.dashboard.DisplayedSimulation
import app.dashboard.RemoveSimulationCallback
import app.dashboard.UpdateSimulationCallback
import app.dashboard.model.KpiCategory
import app.dialog.AlertDialogParams
import app.dialog.AlertDialogResult
import app.dialog.DialogButton
import app.getColorCompat
import app.graphSettings
import app.maxAchievement
import app.session.CurrencyFormatter
import app.session.KpiColors
import app.session.Money
import app.core.main.setVisible
import app.translation.TranslationKey
import app.ui.dialog.BaseDialogFragment
import app.ui.dialog.InputTextDialogFragment
import app.ui.dialog.InputTextDialogFragment.InputSettings
import com.velrerio.app.R
import com.velrerio.app.services.gateway.dashboard.PersistedSimulation
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import me.relex.circleindicator.CircleIndicator3
import java.util.UUID
import java.util.regex.Pattern
import kotlin.math.max
import kotlin.math.min

/**
 * uniqueTag is appended to the add, rename and remove dialog tags, so each instance only receives
 * results of dialogs opened with its own suffix. The direct KPI edit tag has no suffix, so every
 * instance listening sees those results. Subscriptions made here go to disposeBag, while service
 * calls go to the simulation model's own bag.
 */
internal class ScenarioController(
        private val dashboardViewModel: DashboardViewModel,
        @JvmField val fragment: Fragment,
        private val uniqueTag: String, private val disposeBag: CompositeDisposable
) {

    /**
     * Created with the controller, given the scenario binder in init and set as the pager's
     * adapter in subscribe.
     */
    @JvmField val adapter = c.c.a.a.f()
    @JvmField var lastSyncTime: Long = 0L

    /**
     * Loads the shown scenario's persisted simulation back into the simulation builder.
     * bindScenario shows the reset button only when the builder's entries differ from the
     * persisted ones.
     */
    class ResetClickListener(val simulations: DashboardSimulations, private val displayed: DisplayedSimulation) : View.OnClickListener {

        override fun onClick(view: View?) {
            simulations.simulationBuilder.load(displayed.persistedSimulation)
        }

    }

    /**
     * Handles one dialog result per action code: 0 renames a saved simulation, 1 removes one, and
     * 2 applies a typed value to a KPI. target must be a DashboardSimulations for 0 and 1 and a
     * ScenarioController for 2, otherwise the cast throws. Other codes are ignored, and each
     * branch acts only on a result code of -1.
     */
    class SimulationActionListener(private val action: Int, private val target: Any) : Consumer<Any> {

        override fun accept(value: Any) {
            val result = value as AlertDialogResult
            when (action) {
                0 -> if (result.resultCode == -1) {
                    // params.id is the simulation id that showRenameDialog put into the dialog
                    // params.
                    val id = result.params.id
                    val name = (result.value as CharSequence).toString()
                    val simulations = target as DashboardSimulations
                    // An id that matches no simulation makes the rename do nothing.
                    val old = simulations.findSimulation(id)
                    old?.let {
                        val saved = it.copy(name = name)
                        // The update is sent under the current dashboard key.
                        // UpdateSimulationCallback gets the reply together with the id, and the
                        // disposable joins the simulations' bag rather than the controller's.
                        val disposable = simulations.dashboardService.updateSimulation(simulations.dashboardKeyProvider.currentKey(), saved)
                                .toObservable()
                                .subscribe(UpdateSimulationCallback(simulations, id), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION,
                                        Functions.emptyConsumer())
                        disposable.addTo(simulations.disposeBag)
                    }
                }
                1 -> if (result.resultCode == -1) {
                    val id = result.params.id
                    val simulations = target as DashboardSimulations
                    // The id comes from the params set in showDeleteDialog, and the removal is
                    // sent under the current dashboard key.
                    val disposable = simulations.dashboardService.removeSimulation(simulations.dashboardKeyProvider.currentKey(), id)
                            .toObservable()
                            .subscribe(RemoveSimulationCallback<Any>(simulations), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION,
                                    Functions.emptyConsumer())
                    disposable.addTo(simulations.disposeBag)
                }
                2 -> if (result.resultCode == -1) {
                    val parent = target as ScenarioController
                    val simulationManager = parent.dashboardViewModel.simulation
                    val id = result.params.id
                    // An id with no matching KPI ends the handler without any change.
                    val simulation = simulationManager.simulationBuilder.findKpi(id) ?: return
                    val newValue = result.value.toString()
                    val regex = "[^0-9.]"
                    val pattern = Pattern.compile(regex)
                    val matcher = pattern.matcher(newValue)
                    val actual = matcher.replaceAll("")
                    val double = actual.toDoubleOrNull()
                    if (double != null) {
                        val kpi = simulation.kpiModel
                        // Keep the entered value on the target side of the threshold
                        val n = if (kpi.target > kpi.threshold) max(kpi.threshold, double) else min(kpi.threshold, double)
                        if (simulation.kpiModel.kpiTypeDefinition.category == KpiCategory.PERCENTAGE) {
                            // Percentage KPIs take the value through clampAndSetCurrent, with no
                            // achievement override.
                            simulation.clampAndSetCurrent(n)
                        } else {
                            // Achievement is the share of the threshold-to-target distance
                            // covered: threshold 50, target 100 and n 80 give 100 × 30 / 50 = 60.
                            // The clamp above keeps n from falling short of the threshold, so this
                            // is never below 0.
                            val achievement = 100f * ((n - kpi.threshold) / (kpi.target - kpi.threshold))
                            val excel = maxAchievement(kpi)
                            // The cap is the larger of maxAchievement and what the KPI already
                            // achieved. For example, with a max of 150, achieved 120 and a
                            // computed 200, the override is 150.
                            val excelClamped = max(excel, kpi.achieved)
                            // The raw value is stored first, then the capped achievement is set as
                            // the override.
                            simulation.currentValue = n
                            simulation.setOverride(min(achievement, excelClamped.toDouble()))
                        }
                    } else {
                        // Unparsable input leaves the value unchanged and only refreshes the KPI.
                        simulation.refresh()
                    }
                }
            }
        }

    }

    /**
     * These subscriptions exist before any dialog of this controller can be shown, and all of them
     * are added to disposeBag.
     */
    init {
        val model = dashboardViewModel.simulation
        // Results of the save dialog opened from the bookmark button in bindScenario.
        val subscription = dashboardViewModel.alertResultsByTag("ADD_SIMULATION_DIALOG$uniqueTag")
                .subscribe({
                    val result = it as AlertDialogResult
                    if (result.resultCode == -1) {
                        val name = (result.value as CharSequence).toString()
                        val simulations = dashboardViewModel.simulation.simulationBuilder.entries()
                        val profileId = dashboardViewModel.currentProfileId()
                        // With no selected period the period model id is left empty.
                        val periodModelId = dashboardViewModel.selectedPeriod.value?.periodModelId ?: ""
                        // A random UUID becomes the new simulation's id, the typed text its name,
                        // and the builder's current entries its content.
                        val id = UUID.randomUUID().toString()
                        val persisted = PersistedSimulation(id, name, profileId, periodModelId, simulations)
                        // AddSimulationCallback receives the model and the new
                        // PersistedSimulation, and the disposable goes to the model's bag.
                        val disposable = model.dashboardService.addSimulation(model.dashboardKeyProvider.currentKey(), persisted).toObservable()
                                .subscribe(AddSimulationCallback<Any>(model, persisted), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION,
                                        Functions.emptyConsumer())
                        disposable.addTo(model.disposeBag)
                    }
                }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()
                )
        subscription.addTo(disposeBag)

        // Results of showRenameDialog go to action 0, with the simulations model as target.
        val changeSubscription = dashboardViewModel.alertResultsByTag("CHANGE_SIMULATION_DIALOG$uniqueTag")
                .subscribe(SimulationActionListener(0, model), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION,
                        Functions.emptyConsumer())
        changeSubscription.addTo(disposeBag)

        // Results of showDeleteDialog go to action 1, with the simulations model as target.
        val removeSubscription = dashboardViewModel.alertResultsByTag("REMOVE_SIMULATION_DIALOG$uniqueTag")
                .subscribe(SimulationActionListener(1, model), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION,
                        Functions.emptyConsumer())
        removeSubscription.addTo(disposeBag)

        // Binds each DisplayedSimulation to the personal_dashboard_header_element layout.
        val binder = c.c.a.a.k.c_2(
                R.layout.personal_dashboard_header_element, DisplayedSimulation::class.java,
                object : c.c.a.a.k.c_2.a<DisplayedSimulation> {

                    override fun a(displayedSimulation: DisplayedSimulation, holder: c.c.a.a.k.d, payloads: MutableList<Any>) {
                        val nameView = holder.b(R.id.scenario_name) as TextView
                        nameView.text = displayedSimulation.let {
                            // The unsaved current scenario shows a fixed translated name instead
                            // of a persisted one.
                            if (!it.isSaved) TranslationKey.KPI_SCENARIOS_CURRENT_ACHIEVEMENT_SCENARIO_NAME.translate() else it.persistedSimulation.name
                        }

                        val descriptionView = holder.b(R.id.scenario_description) as TextView
                        descriptionView.text = TranslationKey.DASHBOARD_ACHIEVEMENT_PAGE_SUBTITLE.translate()

                        val reset: View = holder.b(R.id.scenario_reset)
                        // Hidden first; bindScenario shows it again when the entries differ from
                        // the persisted ones.
                        reset.setVisible(false)

                        // The displayed simulation's payout is the amount bindScenario formats.
                        bindScenario(displayedSimulation, model, displayedSimulation.payout, holder.a())
                    }

                }
        )

        adapter.p(binder)

        // This controller is the target because action 2 reads dashboardViewModel from it.
        val editSubscription = dashboardViewModel.alertResultsByTag("DIRECT_KPI_EDIT")
                .subscribe(SimulationActionListener(2, this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        editSubscription.addTo(disposeBag)
    }

    /**
     * Shows the scenarios (the current one and the saved ones) in the container's pager: swiping
     * selects one, each change of the total redraws the shown page; the compare button opens the
     * comparison of the saved scenarios.
     */
    fun subscribe(container: ViewGroup) {
        val pager = container.findViewById<ViewPager2>(R.id.scenario_pager)
        val indicator = container.findViewById<CircleIndicator3>(R.id.scenario_indicator)
        val model = dashboardViewModel.simulation
        pager.adapter = adapter
        indicator.setViewPager(pager)
        // The indicator listens to the adapter's data changes, so its dots follow the number of
        // scenario pages.
        adapter.registerAdapterDataObserver(indicator.adapterDataObserver)
        pager.registerOnPageChangeCallback(PageChangeCallback(this, model))
        // Both streams are moved to the main thread because their consumers receive the pager and
        // indicator views.
        model.availableSimulations.observeOn(AndroidSchedulers.mainThread())
                .subscribe(TabSelectionConsumer<Any>(this, pager, indicator), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
                .addTo(disposeBag)
        model.simulationBuilder.totalRelay.observeOn(AndroidSchedulers.mainThread())
                .subscribe(SimulationPageConsumer<Any>(this, pager, model), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
                .addTo(disposeBag)
        // A total that came while the shown page had no view is applied when a page gets its view,
        // once the pager's layout has ended (its holders are not found before).
        (pager.getChildAt(0) as RecyclerView).addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                // Each attach creates a new SimulationPageConsumer and feeds it the builder's
                // current total.
                pager.post { SimulationPageConsumer<Any>(this@ScenarioController, pager, model).c(model.simulationBuilder.total) }
            }
            override fun onChildViewDetachedFromWindow(view: View) {}
        })
        // The compare button gets its translated label and a CompareClickListener holding this
        // controller.
        container.findViewById<TextView>(R.id.scenario_compare).also {
            it.text = TranslationKey.KPI_SCENARIOS_COMPARE_BUTTON.translate()
            it.setOnClickListener(CompareClickListener(this))
        }
    }

    /**
     * Fills one page's view: result text and color, reset visibility, bookmark state and the edit
     * button. isUnmodified is computed once per bind and captured by the bookmark listener, so a
     * click acts on the state of the latest bind.
     */
    fun bindScenario(model: DisplayedSimulation, simulationManager: DashboardSimulations, it: Money, itemView: View) {
        val isUnmodified = model.persistedSimulation.entries == dashboardViewModel.simulation.simulationBuilder.entries()
        val persisted = model.persistedSimulation
        // Requires a loaded current profile; a null value makes the !! throw.
        val settings = dashboardViewModel.currentProfile.value!!.graphSettings
        val hasSimulation = simulationManager.simulationBuilder.hasSimulation()
        val payout = CurrencyFormatter.format(it, settings.payoutPrecision, true)
        val achievement = simulationManager.simulationBuilder.formatAchievement(settings.achievementPrecision)
        // Profiles that may not show payout see the formatted achievement instead of the payout.
        val value = if (!dashboardViewModel.currentProfile.value!!.canShowPayout()) achievement else {
            payout.toString()
        }

        itemView.findViewById<TextView>(R.id.scenario_result).also {
            it.text = value
        }

        itemView.findViewById<View>(R.id.scenario_reset).also {
            it.setVisible(!isUnmodified)
        }

        itemView.findViewById<ImageView>(R.id.scenario_bookmark).also {
            // The bookmark is disabled while the builder holds no simulation.
            it.setEnabled(hasSimulation)
            it.setVisible(simulationManager.simulationBuilder.bookmarkVisible)
            // Filled only for a saved scenario whose entries still equal the builder's; any edit
            // shows the outline.
            val id = if (model.isSaved && isUnmodified) R.drawable.ic_bookmark_fill else R.drawable.ic_bookmark_outline
            it.setImageResource(id)

            it.setOnClickListener(object : View.OnClickListener {

                override fun onClick(view: View?) {
                    // The same test as the icon picks the action: a filled bookmark deletes, and
                    // an outline saves the current entries as a new scenario.
                    if (model.isSaved && isUnmodified) {
                        showDeleteDialog(model.persistedSimulation)
                    } else {
                        val precision = dashboardViewModel.currentProfile.value!!.payoutPrecision
                        // Uses the builder's total payout and the profile's payoutPrecision,
                        // passed in the slot where showRenameDialog passes the current name.
                        val amount = dashboardViewModel.simulation.simulationBuilder.totalPayout()
                        val amountFormatted = CurrencyFormatter.format(amount, precision, true)
                        val nameTranslation = TranslationKey.KPI_SCENARIOS_ADD_POPUP_NAME_PLACEHOLDER.translate()
                        val inputSettings = InputSettings(true, false, nameTranslation, true)
                        val alertParams = AlertDialogParams(
                                title = TranslationKey.KPI_SCENARIOS_ADD_POPUP_TITLE.translate(),
                                message = "",
                                positiveButton = DialogButton(
                                        TranslationKey.KPI_SCENARIOS_ADD_POPUP_CONFIRM_BUTTON.translate(),
                                        color = fragment.requireContext().getColorCompat(R.color.document_approved)
                                ),
                                negativeButton = DialogButton(TranslationKey.COMMON_CANCEL.translate()),
                                showNegative = true
                        )
                        // Must equal the tag init subscribes to, or the save result is never
                        // handled.
                        val fragmentTag = "ADD_SIMULATION_DIALOG$uniqueTag"
                        val dialog = alertParams.buildInputDialog(fragmentTag, inputSettings, amountFormatted)
                        dialog.showIn(fragment.childFragmentManager)
                    }
                }

            })
        }

        itemView.findViewById<View>(R.id.scenario_edit).also {
            // Only saved scenarios can be renamed, and the click handler checks the same condition
            // again.
            it.setVisible(model.isSaved)
            it.setOnClickListener(object : View.OnClickListener {

                override fun onClick(view: View?) {
                    if (model.isSaved) {
                        showRenameDialog(persisted.name, persisted.id)
                    }
                }

            })
        }

        itemView.findViewById<View>(R.id.scenario_reset).also {
            // Replaces any earlier listener each time the page is bound.
            it.setOnClickListener(ResetClickListener(simulationManager, model))
        }

        itemView.findViewById<TextView>(R.id.scenario_result).also {
            // The result text uses the simulation color while the builder holds a simulation and
            // the normal score color otherwise.
            val color = if (hasSimulation) KpiColors.scoreSimulation.value else KpiColors.scoreNormal.value
            it.setTextColor(color.toInt())
        }
    }

    /**
     * "{0}" in the translated message is replaced by the scenario's name. The simulation id
     * travels in the params so that action 1 knows what to remove, and the confirm button uses the
     * rejected color.
     */
    fun showDeleteDialog(simulation: PersistedSimulation) {
        val params = AlertDialogParams(
                title = TranslationKey.KPI_SCENARIOS_DELETE_POPUP_TITLE.translate(),
                message = TranslationKey.KPI_SCENARIOS_DELETE_POPUP_MESSAGE
                        .translate()
                        .replace("{0}", simulation.name),
                positiveButton = DialogButton(
                        TranslationKey.KPI_SCENARIOS_DELETE_POPUP_CONFIRM_BUTTON.translate(),
                        color = fragment.requireContext().getColorCompat(R.color.document_rejected)
                ),
                negativeButton = DialogButton(TranslationKey.COMMON_CANCEL.translate()),
                showNegative = true, id = simulation.id
        )
        BaseDialogFragment.newInstance("REMOVE_SIMULATION_DIALOG$uniqueTag", params).showIn(fragment.childFragmentManager)
    }

    /**
     * The id travels in the params so that action 0 can find the simulation, and defaultName fills
     * the input dialog built under the tag that init subscribes to.
     */
    fun showRenameDialog(defaultName: String, id: String) {
        val nameTranslation = TranslationKey.KPI_SCENARIOS_ADD_POPUP_NAME_PLACEHOLDER.translate()
        val inputSettings = InputTextDialogFragment.InputSettings(true, false, nameTranslation, true)
        val alertParams = AlertDialogParams(
                title = TranslationKey.KPI_SCENARIOS_CHANGE_NAME_POPUP_TITLE.translate(),
                message = "",
                positiveButton = DialogButton(
                        TranslationKey.KPI_SCENARIOS_CHANGE_NAME_POPUP_CONFIRM_BUTTON.translate(),
                        color = fragment.requireContext().getColorCompat(R.color.document_approved)
                ),
                negativeButton = DialogButton(TranslationKey.COMMON_CANCEL.translate()),
                showNegative = true,
                id = id
        )
        alertParams.buildInputDialog(
                "CHANGE_SIMULATION_DIALOG$uniqueTag",
                inputSettings,
                defaultName
        ).showIn(fragment.childFragmentManager)
    }

}
