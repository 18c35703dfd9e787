/*
 * Claims only the LoadingItem object and builds its row in code: a full-width FrameLayout with a
 * ProgressBar centred in it. The row shows no item data, so bind has nothing to do.
 */
package base

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import adapters.AdapterDelegate
import messagestate.LoadingItem

/** The row with a spinner that stands for items still loading. */
class LoadingDelegate : AdapterDelegate {

    override fun isForItem(item: Any): Boolean = item === LoadingItem

    override fun createView(parent: ViewGroup): View {
        val row = FrameLayout(parent.context)
        // RecyclerView.LayoutParams, as the row goes straight into the RecyclerView.
        row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val progress = ProgressBar(parent.context)
        row.addView(progress, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        return row
    }

    override fun bind(item: Any, holder: RecyclerView.ViewHolder, payloads: List<Any>) {}
}
