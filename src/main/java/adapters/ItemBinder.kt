package adapters

import android.view.View

/** Fills an item's row view; payloads are what notifyItemRangeChanged sent (empty for a full bind). */
interface ItemBinder<T> {
    fun bind(item: T, view: View, payloads: List<Any>)
}
