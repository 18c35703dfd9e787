/*
 * Holds the editable simulation state for one KPI on the dashboard: kicker selection, modifier
 * states, matrix position and an override of the achieved value, all starting from the defaults in
 * the wrapped KpiModel. Each edit goes through rebuildResult or setOverride, which recompute the
 * resulting curve group or value and call the listener. resultAmount and buildGraph then read that
 * curve group together with getCurrentValue. Only the model and the estimations flag go into the
 * Parcel, so a restored instance starts again from the model's defaults.
 */
package app.dashboard.model

import android.os.Parcel
import android.os.Parcelable
import app.di.ViewUtils
import app.dashboard.kpi.KpiChart
import app.dashboard.kpi.KpiDetails
import app.dashboard.model.kpi.impl.BinaryEnumerationKpiChart
import app.dashboard.model.kpi.impl.EnumerationKpiChart
import app.dashboard.kpi.impl.KpiChartImpl
import app.dashboard.model.kpi.impl.NumericKpiChart
import app.dashboard.model.kpi.impl.PercentageKpiChart
import app.dashboard.simulation.KickerAssignments
import app.dashboard.simulation.KpiCurveGroup
import app.modifier.steps.ModifierEnabledStep
import app.modifier.steps.ModifierState
import app.session.CurrencyFormatter
import c.c.a.a.h
import app.dashboard.model.EnumerationKpi as EnumerationKpiDefinition
import com.velrerio.app.viewmodels.dashboard.KpiModel
import com.velrerio.app.views.dashboard.graphs.DashboardSettings as GraphSettings
import kotlin.math.max

class KpiViewState(
    @JvmField val kpiModel: KpiModel,
    var estimationsEnabled: Boolean,
) : Parcelable, h {

    lateinit var resultKpiCurveGroup: KpiCurveGroup

    /**
     * Chosen once, on first use. The currency category is checked first, so a currency KPI gets
     * KpiChartImpl whatever its kind. Any definition that is neither currency nor numeric must be
     * an EnumerationKpiDefinition, or the cast throws. An enumeration with exactly 2 entries gets
     * the binary chart.
     */
    private val graphFactory: KpiChart by lazy {
        val kind = kpiModel.kpiTypeDefinition.kind
        when {
            kpiModel.kpiTypeDefinition.category == KpiCategory.CURRENCY -> KpiChartImpl(kpiModel)
            kind == KpiKind.NUMERIC -> when (kpiModel.kpiTypeDefinition.category) {
                KpiCategory.PERCENTAGE -> PercentageKpiChart(kpiModel)
                else -> NumericKpiChart(kpiModel)
            }
            else -> when ((kpiModel.kpiTypeDefinition as EnumerationKpiDefinition).entries.size) {
                2 -> BinaryEnumerationKpiChart(kpiModel)
                else -> EnumerationKpiChart(kpiModel)
            }
        }
    }
    /**
     * Separate from getCurrentValue(): it is written by setSimulatedValue, refresh and
     * clampAndSetCurrent, and read only through simulatedValue.
     */
    private var currentValue: Double = kpiModel.current
    val graphBuilder: KpiChart
        get() = graphFactory

    val isEstimationEnabled: Boolean get() = estimationsEnabled && kpiModel.enableEstimations

    /** The KPI value that the simulated achievement stands for (set with the achievement). */
    val simulatedValue: Double get() = currentValue

    /** Sets the KPI value directly (when the user types it in), without converting an achievement. */
    fun setSimulatedValue(value: Double) {
        currentValue = value
    }

    /**
     * Payout for the effective value (override, else achieved) on the modified curve group.
     * resultKpiCurveGroup must already be built, which the init block ensures.
     */
    val resultAmount: Double get() = ViewUtils.amountFor(resultKpiCurveGroup, getCurrentValue())

    /** The simulated payout of the KPI (its result amount). */
    val payoutAmount: Double get() = resultAmount

    @JvmField var selectedKickers: KickerAssignments? = null
    var overrideValue: Double? = null

    @JvmField val modifierStates = mutableMapOf<Int, ModifierState>()

    @JvmField var matrixCurveGroup: MatrixResult? = kpiModel.matrixHolder?.result

    /**
     * Kotlin runs initializers in textual order, so this block has to stay below modifierStates
     * and matrixCurveGroup, which refresh() reads and fills.
     */
    init {
        refresh()
    }

    fun hasChanged(): Boolean {
        if (selectedKickers != kpiModel.kpiCurveContainer.defaultAssignments) {
            return true
        }
        // if any modifiers are different from the default, then that counts as a change.
        if (modifierStates != kpiModel.kpiCurveContainer.modifierStates) {
            return true
        }
        // Checked in order: kickers, then modifiers, then a missing override (no change), then the
        // matrix position. Only after that is the override compared with the achieved value.
        val current = overrideValue
        if (current == null) {
            // never changed
            return false
        }
        if (kpiModel.isMatrixKpi) {
            // a different matrix position counts as a change
            if (matrixCurveGroup != kpiModel.matrixHolder?.result) {
                return true
            }
            // the override only mirrors the matrix result
            if (matrixCurveGroup?.entry?.overallAchievement == overrideValue) {
                return false
            }
        }
        return overrideValue != kpiModel.achieved
    }

    /**
     * With no selected kickers, or no matching assignment or curve, the KPI's own steps are used
     * under id -1 and an empty name.
     */
    fun rebuildResult() {
        val baseSelection = selectedKickers
        val curveGroup = when (baseSelection) {
            null -> null
            else -> {
                val assignments =
                    kpiModel.kpiCurveContainer.findAssignments(baseSelection.kickerIds)
                assignments?.let { associations ->
                    kpiModel.kpiCurveContainer.kicker.curves.firstOrNull { it.id == associations.curveId }
                }
            }
        } ?: KpiCurveGroup(-1, kpiModel.kpiSteps, "")

        // Only enabled modifiers count, and of those only the steps that contain the modifier's
        // current value. Each curve step collects the operations of the steps assigned to its id.
        // For example, a modifier step assigned to curves [7, 9] adds its operation to curve step
        // 7 and curve step 9.
        val modifiers: List<ModifierEnabledStep> =
            kpiModel.kpiCurveContainer.modifiers.filter {
                getModifierState(it.idModifier).isEnabled
            }.flatMap { modifier ->
                modifier.modifierSteps
            }.filter { step ->
                step.containsValue(getModifierState(step.idModifier).value)
            }.let { modifierSteps ->
                curveGroup.steps.map { step ->
                    ModifierEnabledStep(
                        step,
                        modifierSteps.filter {
                            it.assignedPayoutCurves.contains(step.id)
                        }.map {
                            it.operationAt(getModifierState(it.idModifier).value)
                        })
                }
            }

        resultKpiCurveGroup = KpiCurveGroup(curveGroup.id, modifiers, curveGroup.name)
        listener?.refresh()
    }

    /**
     * setOverride(null) comes first. For a matrix KPI, setMatrixPosition then sets the override
     * again through clampAndSetCurrent, so after a refresh such a KPI holds a clamped override.
     * Modifier states are reset before rebuildResult, so the rebuilt curve uses the defaults.
     */
    fun refresh() {
        setOverride(null)
        currentValue = kpiModel.current
        selectedKickers = kpiModel.kpiCurveContainer.defaultAssignments
        kpiModel.matrixHolder
            ?.result
            ?.let { setMatrixPosition(it.entry.xAchievement, it.entry.yAchievement) }
        modifierStates.clear()
        modifierStates.putAll(kpiModel.kpiCurveContainer.modifierStates)
        rebuildResult()
    }

    /**
     * Requires matrixHolder, and when nothing is selected yet also its result. A null coordinate
     * keeps the one from the current position. The new result is stored before its overall
     * achievement is clamped into the override.
     */
    fun setMatrixPosition(x: Double?, y: Double?): MatrixResult {
        val base = matrixCurveGroup ?: kpiModel.matrixHolder!!.result!!
        val position = kpiModel.matrixHolder!!.definition.resultAt(
            x ?: base.entry.xAchievement,
            y ?: base.entry.yAchievement
        ).also { matrixCurveGroup = it }
        clampAndSetCurrent(position.entry.overallAchievement)
        return position
    }

    /** updates the kicker selections in this state by calculating and updating the
     * new initial group and modifying the current step values to the resultant curve
     *
     * @param toSet kicker ids that should be assigned
     * @param toUnset kicker ids that should be unset
     */
    fun updateKickers(toSet: List<Int>, toUnset: List<Int>) {
        // Requires a non-null selection. Unset ids are removed before set ids are added, so an id
        // in both lists ends up selected. For example, {1, 2} with toSet [3] and toUnset [2] gives
        // {1, 3}.
        val updated =
            selectedKickers
                .let {
                    it!!.kickerIds
                        .toMutableSet()
                        .apply {
                            removeAll(toUnset)
                            addAll(toSet)
                        }
                }
                .toList().let { kickerIds ->
                    kpiModel.kpiCurveContainer.findAssignments(kickerIds)
                }

        // The curve is rebuilt only when the assignments found differ from the current selection.
        if (updated != selectedKickers) {
            selectedKickers = updated
            rebuildResult()
        }
    }

    /** Selects the kickers toSet and unselects the kickers toUnset ([updateKickers]). */
    fun applyKickerSelection(toSet: List<Int>, toUnset: List<Int>) = updateKickers(toSet, toUnset)

    fun updateSelectedKickers(toSet: List<Int>, toUnset: List<Int>) = updateKickers(toSet, toUnset)

    fun setModifierValue(idModifier: Int, value: Double) {
        val state = ModifierState.copy(getModifierState(idModifier), 0, false, value, 3)
        modifierStates[state.id] = state
        rebuildResult()
    }

    fun setModifierFlag(idModifier: Int, enabled: Boolean) {
        val state = ModifierState.copy(getModifierState(idModifier), 0, enabled, 0.0, 5)
        modifierStates[state.id] = state
        rebuildResult()
    }

    /**
     * An id that is neither cached nor among the container's modifiers makes the !! throw.
     */
    fun getModifierState(idModifier: Int): ModifierState {
        // falls back to the modifier's default state and caches it
        return modifierStates.getOrElse(idModifier) {
            kpiModel.kpiCurveContainer.modifiers.firstOrNull {
                it.idModifier == idModifier
            }!!.let { modifier ->
                ModifierState(modifier.idModifier, modifier.isSelected, modifier.value)
            }.also {
                modifierStates[idModifier] = it
            }
        }
    }

    @JvmField var listener: ChangeListener? = null

    fun formatAmount(fractionDigits: Int): String {
        return CurrencyFormatter.formatWithCurrency(
            resultAmount,
            kpiModel.payoutCurrency,
            fractionDigits,
            true
        )
    }

    fun setChangeListener(listener: ChangeListener?) {
        this.listener = listener
    }

    fun buildGraph(graphSettings: GraphSettings): KpiDetails {
        return graphBuilder.createDetails(
            getCurrentValue(),
            graphSettings
        )
    }

    /**
     * Unlike hasChanged, an override is not compared with the achieved value here. Any non-null
     * override counts unless it equals the matrix position's overall achievement.
     */
    fun hasPendingChanges(): Boolean {
        return selectedKickers != kpiModel.kpiCurveContainer.defaultAssignments
                || modifierStates != kpiModel.kpiCurveContainer.modifierStates
                || matrixCurveGroup != kpiModel.matrixHolder?.result
                || (overrideValue != matrixCurveGroup?.entry?.overallAchievement && overrideValue != null) // if null, no changes made specifically
    }

    fun setOverride(value: Double?) {
        overrideValue = value
        listener?.refresh()
    }

    /**
     * The override is capped at the larger of the floor value and the achieved value. With floor 0
     * and achieved 90, a value of 120 gives an override of 90, while 50 stays 50.
     */
    fun clampAndSetCurrent(value: Double) {
        val minOverride = minOf(value, max(ViewUtils.floorValue(kpiModel), kpiModel.achieved))
        currentValue = ViewUtils.currentFor(kpiModel, value)
        setOverride(minOverride)
    }

    /**
     * Falls back to the model's achieved value when no override is set.
     */
    fun getCurrentValue(): Double {
        return overrideValue ?: kpiModel.achieved
    }

    override fun describeContents(): Int = 0

    /**
     * The write order must match the read order in createFromParcel. Kickers, modifiers and
     * overrides are not written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(kpiModel, flags)
        parcel.writeByte(if (estimationsEnabled) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<KpiViewState> {
        override fun createFromParcel(parcel: Parcel): KpiViewState {
            return KpiViewState(
                parcel.readParcelable<KpiModel>(KpiModel::class.java.classLoader)!!,
                parcel.readByte() != 0.toByte()
            )
        }

        override fun newArray(size: Int): Array<KpiViewState?> {
            return arrayOfNulls(size)
        }

        /**
         * Uses CurrencyFormatter with no currency and appends a percent sign.
         */
        fun Double.formatPercent(align: Int) =
            CurrencyFormatter.format(this, null, align) + "%"
    }
}
