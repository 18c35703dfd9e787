/*
 * Drives a RecyclerView from a list of mixed items, each drawn by the first registered delegate
 * that accepts it. A delegate's index in registration order is its view type, so the same delegate
 * that claimed an item creates and binds its holder. Delegates must therefore be added, in a fixed
 * order, before items are shown. Each new list is diffed against the old one and only the changes
 * are dispatched.
 */
package ui

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import adapters.AdapterDelegate

/** A list whose rows are drawn by the delegate for each item's kind; new items are diffed in. */
class ConversationAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val delegates = mutableListOf<AdapterDelegate>()
    private var items: List<Any> = emptyList()
    /**
     * Decides which rows are the same item for the diff. The default is plain equality, so without
     * a callback an edited item counts as removed and re-added.
     */
    private var sameItem: (Any, Any) -> Boolean = { old, new -> old == new }

    fun addDelegate(delegate: AdapterDelegate) {
        delegates.add(delegate)
    }

    fun setDiffCallback(callback: (Any, Any) -> Boolean) {
        sameItem = callback
    }

    fun submitItems(newItems: List<Any>) {
        val old = items
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = old.size
            override fun getNewListSize(): Int = newItems.size
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean =
                sameItem(old[oldPosition], newItems[newPosition])
            override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean =
                old[oldPosition] == newItems[newPosition]
        })
        // The new list must be stored before dispatching, because the dispatched notifications
        // make RecyclerView read getItemCount and bind from items.
        items = newItems
        diff.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // An item that no delegate accepts makes the check below throw an IllegalStateException.
        val type = delegates.indexOfFirst { it.isForItem(item) }
        check(type >= 0) { "No row for ${item.javaClass}" }
        return type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(delegates[viewType].createView(parent)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        delegates[holder.itemViewType].bind(items[position], holder, emptyList())
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        delegates[holder.itemViewType].bind(items[position], holder, payloads)
    }
}
