package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** The rows of items of one class, inflated from a layout and filled by a binder. */
class ItemDelegate<T : Any>(
    private val layoutId: Int,
    private val type: Class<T>,
    private val binder: ItemBinder<T>
) : AdapterDelegate {

    override fun isForItem(item: Any): Boolean = type.isInstance(item)

    override fun createView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(layoutId, parent, false)

    override fun bind(item: Any, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        binder.bind(type.cast(item)!!, holder.itemView, payloads)
    }
}
