package app.ui.dialog

import android.view.View
import android.view.ViewGroup
import com.github.vivchar.rendererrecyclerviewadapter.BaseViewRenderer
import com.github.vivchar.rendererrecyclerviewadapter.ViewFinder
import com.github.vivchar.rendererrecyclerviewadapter.ViewHolder
import com.github.vivchar.rendererrecyclerviewadapter.ViewModel

/**
 * A list renderer for one model type whose row is a view the screen built itself (a graph, a
 * header) and set in [view], instead of one inflated from a layout. The view is taken out of any
 * parent it still has before the list shows it.
 */
open class ModelBinder<M : ViewModel>(
    type: Class<M>,
    binder: BaseViewRenderer.Binder<in M, ViewFinder>
) : BaseViewRenderer<M, ViewFinder, ViewHolder<ViewFinder>>(0, type, asBinder(binder)) {

    @JvmField
    var view: View? = null

    /** The row's view, under the name the payout screen gives it. */
    var headerView: View?
        get() = view
        set(value) {
            view = value
        }

    override fun createViewHolder(parent: ViewGroup): ViewHolder<ViewFinder> {
        val rowView = checkNotNull(view) { "ModelBinder for $type has no view set" }
        (rowView.parent as? ViewGroup)?.removeView(rowView)
        return ViewHolder(rowView)
    }
}

/**
 * The binder of a [ModelBinder] row: the row's view shows its own content, so binding only
 * records the model that the row now stands for, in the view's tag.
 */
object ModelBinderFactory : BaseViewRenderer.Binder<ViewModel, ViewFinder> {
    override fun bindView(model: ViewModel, finder: ViewFinder, payloads: List<Any>) {
        finder.getRootView<View>().tag = model
    }
}

@Suppress("UNCHECKED_CAST")
private fun <M : ViewModel> asBinder(binder: BaseViewRenderer.Binder<in M, ViewFinder>): BaseViewRenderer.Binder<M, ViewFinder> =
    binder as BaseViewRenderer.Binder<M, ViewFinder>
