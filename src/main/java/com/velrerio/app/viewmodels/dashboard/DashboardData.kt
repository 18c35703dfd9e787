package com.velrerio.app.viewmodels.dashboard

import periods.PeriodHierarchyHelper
import android.os.Parcel
import android.os.Parcelable
import com.velrerio.app.services.gateway.dashboard.PersistedSimulation
import com.velrerio.app.views.dashboard.graphs.DashboardSettings
import com.velrerio.app.views.dashboard.graphs.PerformanceDefinition

/** All data needed for the Dashboard view. */
data class DashboardData(

    /** All KPI data across every period. */
    val allKpis: List<KpiPersonalModel>,

    /** Performance definitions by key. */
    val performanceDefinitionMap: Map<String, PerformanceDefinition>,

    /** Hierarchical period structure. */
    val periodHierarchies: PeriodHierarchies?,

    /** All persisted simulation records. */
    val simulations: List<PersistedSimulation>,

    /** Currently selected period. */
    val selectedPeriod: PeriodEntry?,

    /** Dashboard settings. */
    val dashboardSettings: DashboardSettings,

) : Parcelable {

    /**
     * KPI data filtered to the selected period and its sub-periods. If the selected period is not
     * found in the hierarchy, only KPIs of the selected period id itself are kept.
     * Payees without any KPIs in those periods are dropped.
     */
    val payeesForSelectedPeriod: List<KpiPersonalModel> = run {
        val selectedPeriodId = selectedPeriod?.id ?: ""
        val entry = periodHierarchies?.let { PeriodHierarchyHelper.findPeriodEntry(it, selectedPeriodId) }
        val periodIds = if (entry != null) PeriodHierarchyHelper.collectPeriodIds(entry) else listOf(selectedPeriodId)

        allKpis
            .map { model -> model.copy(kpis = model.kpis.filter { it.periodId in periodIds }) }
            .filter { it.kpis.isNotEmpty() }
    }

    /** KPIs for the selected period and all its sub-periods, flattened from [payeesForSelectedPeriod]. */
    val kpisForSelectedPeriod: List<KpiModel> = payeesForSelectedPeriod.map { it.kpis }.flatten()
    companion object {

        /** An empty DashboardData instance. */
        @JvmField
        val EMPTY = DashboardData(
            allKpis = listOf(),
            performanceDefinitionMap = PerformanceDefinition.defaultsMap,
            periodHierarchies = null,
            simulations = listOf(),
            selectedPeriod = null,
            dashboardSettings = DashboardSettings.default,
        )

        @JvmField
        val CREATOR = DashboardDataCreator()
    }

    /** Constructor for Parcelable implementation. */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(KpiPersonalModel.CREATOR)!!,
        mutableMapOf<String, PerformanceDefinition>().apply {
            parcel.readMap(this as MutableMap<*, *>, PerformanceDefinition::class.java.classLoader)
        },
        parcel.readParcelable(PeriodHierarchies::class.java.classLoader),
        parcel.createTypedArrayList(PersistedSimulation.CREATOR)!!,
        parcel.readParcelable(PeriodEntry::class.java.classLoader),
        parcel.readParcelable(DashboardSettings::class.java.classLoader)!!,
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(allKpis)
        parcel.writeMap(performanceDefinitionMap)
        parcel.writeParcelable(periodHierarchies, flags)
        parcel.writeTypedList(simulations)
        parcel.writeParcelable(selectedPeriod, flags)
        parcel.writeParcelable(dashboardSettings, flags)
    }

    class DashboardDataCreator : Parcelable.Creator<DashboardData> {
        override fun createFromParcel(source: Parcel) = DashboardData(source)
        override fun newArray(size: Int) = arrayOfNulls<DashboardData>(size)
    }
}
