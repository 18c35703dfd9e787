package adapters

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** One kind of row of a list: which items it shows, its view, and how it fills the view. */
interface AdapterDelegate {
    fun isForItem(item: Any): Boolean

    fun createView(parent: ViewGroup): View

    fun bind(item: Any, holder: RecyclerView.ViewHolder, payloads: List<Any>)
}
