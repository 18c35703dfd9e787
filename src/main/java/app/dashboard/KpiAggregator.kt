/*
 * Turns per-person KPI lists into dashboard KPI rows and narrows them by the filter's selected KPI
 * or territory. filterByTerritory returns person models of the kind aggregate takes. aggregate
 * yields KpiModel rows of the kind filterByTeamGroup takes. The object holds no state.
 */
package app.dashboard

import app.dashboard.asReadOnly
import app.dashboard.model.KpiFilter
import app.dashboard.model.MetricDefaults
import com.velrerio.app.viewmodels.dashboard.KpiModel
import com.velrerio.app.viewmodels.dashboard.KpiPersonalModel

/**
 * Aggregates and filters KPI data for the dashboard.
 */
internal object KpiAggregator {

    /**
     * Aggregates the KPI models of all personal models by team group.
     */
    fun aggregate(models: List<KpiPersonalModel>, isEmployee: Boolean): List<KpiModel> {
        // A single person's KPIs are returned as they are, without the grouping or the
        // currency-metric override applied below.
        if (models.size == 1) {
            return models.first().kpis
        }

        // mutableMapOf keeps insertion order, so output rows follow the first appearance of each
        // team group kpiId. Every list holds at least one entry, so first() and last() below
        // cannot fail.
        val kpiModels: MutableMap<String, MutableList<KpiModel>> = mutableMapOf()
        for (model in models) {
            for (kpi in model.kpis) {
                val teamGroupId = kpi.kpiTeamGroup.kpiId
                kpiModels.getOrPut(teamGroupId) { mutableListOf() }.add(kpi)
            }
        }

        val kpis = mutableListOf<KpiModel>()
        for ((_, value) in kpiModels) {
            // Only the first entry's team group decides the branch for the whole group.
            if (value.first().kpiTeamGroup.groupAvailable && !isEmployee) {
                // Restricted team groups show the team group's own achieved and target values.
                val firstValue = value.first()
                val targetTeamGroupTarget = firstValue.kpiTeamGroup.target
                val targetTeamGroupAchieved = firstValue.kpiTeamGroup.groupAchieved
                // Fields not overridden here come from the group's last entry.
                var aggregatedModel = value.last().copy(
                    kpiTeamGroup = firstValue.kpiTeamGroup,
                    kpiName = firstValue.kpiName,
                    current = targetTeamGroupAchieved,
                    target = targetTeamGroupTarget,
                    kpiTypeDefinition = MetricDefaults.currencyMetric,
                    weight = 0.0
                )
                kpis.add(aggregatedModel)
            } else {
                val firstValue = value.first()
                // Each entry adds its achieved value to current and 100 to target. For example,
                // achieved values of 40, 70 and 90 give current 200 and target 300.
                var aggregatedModel = value.last().copy(
                    kpiTeamGroup = firstValue.kpiTeamGroup,
                    kpiName = firstValue.kpiName,
                    current = value.sumOf { it.achieved },
                    target = value.sumOf { 100.0 },
                    kpiTypeDefinition = MetricDefaults.currencyMetric,
                    weight = 0.0
                )
                kpis.add(aggregatedModel)
            }
        }

        return kpis.asReadOnly()
    }

    /**
     * Filters KPI models by the selected KPI ID from the filter.
     */
    fun filterByTeamGroup(models: List<KpiModel>, filter: KpiFilter): List<KpiModel> {
        // Null or blank selections keep the sentinel, which the check below treats as no filter,
        // so the input list comes back unchanged.
        var selectedKpiId = "-1_UNSELECTED_ID"
        val selectedKpi = filter.selectedKpi
        if (!selectedKpi.isNullOrBlank()) {
            selectedKpiId = selectedKpi
        }
        var list = models

        // Apply KPI filter, if any KPI is selected.
        if (selectedKpiId.isNotBlank() && selectedKpiId != "-1_UNSELECTED_ID") {
            list = list.filter { selectedKpiId == it.kpiTeamGroup.kpiId }
        }

        return list
    }

    /**
     * Filters KPI personal models by the selected territory from the filter.
     */
    fun filterByTerritory(models: List<KpiPersonalModel>, filter: KpiFilter): List<KpiPersonalModel> {
        // With no selected territory the input is returned unchanged.
        val selectedTerritory = filter.selectedTerritory ?: return models

        // Each person is copied with only the KPIs whose territory equals the selection. Persons
        // left with none are then removed.
        return models.map { model ->
            val filteredKpis = model.kpis.filter { kpi ->
                kpi.territory == selectedTerritory
            }
            model.copy(kpis = filteredKpis)
        }.filter { model -> model.kpis.isNotEmpty() }
    }
}
