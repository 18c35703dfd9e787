package app.client.mobile.ui.base.list

import com.github.vivchar.rendererrecyclerviewadapter.BaseViewRenderer
import com.github.vivchar.rendererrecyclerviewadapter.ViewModel
import com.velrerio.app.views.common.recyclerview.StickyHeadersLinearLayoutManager

/**
 * The list adapter of a screen made of registered row renderers, whose rows for which [isHeader]
 * holds stay pinned at the top while their section scrolls (StickyHeadersLinearLayoutManager).
 */
open class RecyclerBinder(private val isHeader: (ViewModel) -> Boolean) : c.c.a.a.f(),
    StickyHeadersLinearLayoutManager.StickyHeaders {

    /** The diff rules applied when the items change. */
    var differ: c.c.a.a.d<*>
        get() = i as c.c.a.a.d<*>
        set(value) {
            i = value
        }

    /** When set, item changes are computed with the diff rules and animated row by row. */
    var autoSync: Boolean
        get() = k
        set(value) {
            k = value
        }

    fun register(renderer: BaseViewRenderer<*, *, *>) {
        p(renderer)
    }

    override fun setItems(items: List<ViewModel>) {
        applySettings()
        super.setItems(items)
    }

    override fun isStickyHeader(position: Int): Boolean =
        position in 0 until itemCount && isHeader(getItem(position))
}
