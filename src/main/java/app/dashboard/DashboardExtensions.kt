package app.dashboard

import app.di.ViewUtils
import com.velrerio.app.viewmodels.dashboard.KpiModel
import com.velrerio.app.viewmodels.dashboard.KpiPersonalModel
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableContainer
import java.util.Collections
import java.util.Locale
import unnamed.KpiSortOrderComparator

/** Adds this disposable to [container], which disposes it with the rest (a view model's disposables). */
fun Disposable.addTo(container: DisposableContainer): Disposable {
    container.add(this)
    return this
}

/** A view of this list that cannot be changed through it. */
fun <T> List<T>.asReadOnly(): List<T> = Collections.unmodifiableList(this)

/** The KPIs in the order their dashboard gives them (their sort order). */
fun List<KpiModel>.sortedByDefault(): List<KpiModel> = sortedWith(KpiSortOrderComparator<KpiModel>(1))

/** One member's KPIs as a single KPI of that member (see [ViewUtils.toKpiModel]). */
fun KpiPersonalModel.toKpiModel(): KpiModel = ViewUtils.toKpiModel(this)

/** The form of an id under which it is kept in the preferences: without surrounding blanks, lower case. */
fun normalize(id: String): String = id.trim().lowercase(Locale.ROOT)
