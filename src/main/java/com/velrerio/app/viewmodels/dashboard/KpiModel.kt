/*
 * Holds one KPI's figures, currencies, territory, steps and type definition, and derives its
 * attainment percentage and display name from them. The Parcel constructor and writeToParcel must
 * handle the fields in the same order and encoding. The CREATOR companion calls that constructor
 * when Android rebuilds the object.
 */
package com.velrerio.app.viewmodels.dashboard

import android.os.Parcel
import android.os.Parcelable
import app.dashboard.Territory
import app.dashboard.model.EnumerationKpi
import app.dashboard.model.KpiCategory
import app.dashboard.model.KpiDefinitionModel
import app.dashboard.model.KpiKind
import app.dashboard.model.KpiScorable
import app.dashboard.model.KpiTypeDefinition
import app.dashboard.model.MatrixSelection
import app.dashboard.model.PayoutCurvePoint
import app.session.Currency
import androidx.annotation.Keep as Model
import app.dashboard.simulation.KpiCurveContainer
import app.dashboard.simulation.KpiCurveGroup
import app.modifier.steps.KickerContainer
import app.translation.AppServiceLocator
import c.c.a.a.h as SimulationDetail
import app.util.collections.NumericParser
import kotlin.math.floor
import kotlin.math.max

/**
 * If no kpiCurveContainer is given, the default is built from id and kpiSteps with empty lists.
 * The Parcel constructor always passes one read from the parcel, so the default applies only to
 * direct construction.
 */
@Model
data class KpiModel(
    val id: String,
    val kpiName: String,
    val current: Double,
    val target: Double,
    val weight: Double,
    val payoutCurrency: Currency,
    val targetCurrency: Currency,
    val territory: Territory,
    val kpiSteps: List<KpiScorable>,
    val kpiTeamGroup: KpiDefinitionModel,
    val attainmentWeight: Double,
    val kpiTypeDefinition: KpiTypeDefinition,
    val translationKey: String?,
    val hideTarget: Boolean,
    val enableEstimations: Boolean,
    val kpiCurveContainer: KpiCurveContainer = KpiCurveContainer(id, KickerContainer(NumericParser.parse(KpiCurveGroup(0, kpiSteps, "")), emptyList(), emptyList()), emptyList()),
    val sortOrder: Int,
    val threshold: Double,
    val matrixHolder: MatrixSelection?
) : SimulationDetail, Parcelable {

    /**
     * Fields are read in the order writeToParcel writes them, so reordering either side shifts
     * every later read. Only translationKey and matrixHolder may come back null; the rest are
     * asserted with !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readParcelable(Currency::class.java.classLoader)!!,
        parcel.readParcelable(Currency::class.java.classLoader)!!,
        parcel.readParcelable(Territory::class.java.classLoader)!!,
        parcel.createTypedArrayList(PayoutCurvePoint.CREATOR)!!,
        parcel.readParcelable(KpiDefinitionModel::class.java.classLoader)!!,
        parcel.readDouble(),
        parcel.readParcelable<KpiTypeDefinition>(KpiTypeDefinition::class.java.classLoader)!!,
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readParcelable(KpiCurveContainer::class.java.classLoader)!!,
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readParcelable(MatrixSelection::class.java.classLoader),
    )

    val achieved: Double
        get() {
            // Gives the share of the way from threshold to target. For example, current 75,
            // threshold 50 and target 100 give 100 * 25 / 50 = 50. A target equal to threshold
            // divides by zero and yields an infinite or NaN Double.
            var computedAchieved =
                TARGET_PERCENTAGE * (current - threshold) / (target - threshold)
            if (kpiTypeDefinition.kind == KpiKind.ENUMERATION) {
                // Only OTHER-category enumerations are snapped to steps. With interval 25, 49.99
                // gives floor(49.99 / 24.99) = 2, so 50. A value of 49 gives floor(1.96) = 1, so
                // 25.
                if (kpiTypeDefinition.category == KpiCategory.OTHER) {
                    // An OTHER enumeration must be an EnumerationKpi, or this cast throws
                    // ClassCastException.
                    val enum = kpiTypeDefinition as EnumerationKpi
                    // The max(1, ...) call turns one or zero entries into a single 100-point step
                    // instead of a division by zero. Five entries give an interval of 25.
                    val interval =
                        TARGET_PERCENTAGE / max(1, enum.entries.size - 1).toDouble()
                    // n entries give n - 1 steps; round down to a whole step,
                    // dividing by the step reduced by 0.01
                    computedAchieved = floor(computedAchieved / (interval - 0.01)) * interval
                }
            }
            return computedAchieved
        }

    /**
     * @return the translated name of the Kpi, the translation key when it has no translation,
     * or [kpiName] when there is no key
     */
    val name: String
        get() {
            if (translationKey.isNullOrBlank())
                return kpiName

            val translatedName = AppServiceLocator.translate(translationKey)

            if (translatedName.isEmpty())
                return translationKey

            return translatedName
        }

    /**
     * The write order mirrors the Parcel constructor, and the booleans go out as bytes 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(kpiName)
        parcel.writeDouble(current)
        parcel.writeDouble(target)
        parcel.writeDouble(weight)
        parcel.writeParcelable(payoutCurrency, 0)
        parcel.writeParcelable(targetCurrency, 0)
        parcel.writeParcelable(territory, 0)
        parcel.writeTypedList(kpiSteps)
        parcel.writeParcelable(kpiTeamGroup, 0)
        parcel.writeDouble(attainmentWeight)
        parcel.writeParcelable(kpiTypeDefinition, 0)
        parcel.writeString(translationKey)
        parcel.writeByte(if (hideTarget) 1 else 0)
        parcel.writeByte(if (enableEstimations) 1 else 0)
        parcel.writeParcelable(kpiCurveContainer, 0)
        parcel.writeInt(sortOrder)
        parcel.writeDouble(threshold)
        parcel.writeParcelable(matrixHolder, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    val isMatrixKpi: Boolean
        get() = matrixHolder != null

    /**
     * The companion is named CREATOR so that Android's Parcelable lookup finds it.
     * TARGET_PERCENTAGE sets the 100-point scale that achieved uses.
     */
    companion object CREATOR : Parcelable.Creator<KpiModel> {
        const val TARGET_PERCENTAGE = 100.0

        override fun createFromParcel(parcel: Parcel): KpiModel {
            return KpiModel(parcel)
        }

        override fun newArray(size: Int): Array<KpiModel?> {
            return arrayOfNulls(size)
        }
    }
}
