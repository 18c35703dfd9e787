package app.dashboard.model

import com.velrerio.app.viewmodels.dashboard.KpiModel
import unnamed.KpiComparator
import unnamed.KpiSortOrderComparator

/** The KPIs ordered by their (translated) names. */
fun List<KpiModel>.sortByName(): List<KpiModel> = sortedWith(KpiNameComparator<KpiModel>())

/**
 * The default order of a KPI list: with members shown, the entries are grouped by their KPI team
 * group (its sort key) and ordered by name within a group; otherwise the KPIs keep their sort order.
 */
fun List<KpiModel>.defaultSortForList(showMembers: Boolean): List<KpiModel> =
        if (showMembers) {
            sortedWith(KpiComparator<KpiModel>(0)).sortedWith(KpiComparator<KpiModel>(2))
        } else {
            sortedWith(KpiSortOrderComparator<KpiModel>(1))
        }
