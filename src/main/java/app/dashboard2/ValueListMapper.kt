package app.dashboard2

import app.translation.Language
import com.velrerio.api.gateway.model.AssociatedValueListEntry
import io.reactivex.functions.Function

/**
 * Map a language value-list to a list of languages
 */
internal object ValueListMapper
    : Function<List<AssociatedValueListEntry>, List<Language>> {
    override fun apply(entries: List<AssociatedValueListEntry>) =
        entries.map { Language(it.valueColumn, it.displayColumn) }
}
