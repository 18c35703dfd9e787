/*
 * Horizontal scroller for breadcrumb items with both scrollbars hidden. It jumps back to the left
 * edge on each layout pass, and item clicks reach the assigned callback as the Int position stored
 * in the clicked view's tag.
 */
package com.velrerio.app.views.breadcrumb

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView

class BreadcrumbScrollView(
  context: Context,
  attrs: AttributeSet
) : HorizontalScrollView(context, attrs) {

  companion object {

    const val DEFAULT_VALUE = 0

  }

  var breadcrumbItemCallback: BreadcrumbItemCallback? = null

  val layoutInflater = context.getSystemService(
    Context.LAYOUT_INFLATER_SERVICE
  ) as LayoutInflater

  // Forwards a click on a breadcrumb item, identified by the position in its tag, to the callback.
  var onClickItemListener = OnClickListener { view: View ->
    val position = view.tag as? Int
    // Views whose tag is missing or not an Int are ignored.
    if (position != null) {
      breadcrumbItemCallback?.onItemClick(position)
    }
  }

  init {
    isVerticalScrollBarEnabled = false
    isHorizontalScrollBarEnabled = false
  }

  override fun onLayout(
    changed: Boolean,
    l: Int,
    t: Int,
    r: Int,
    b: Int
  ) {
    super.onLayout(changed, l, t, r, b)
    // Runs after super.onLayout so child widths are measured; this snaps to the left end every
    // time layout reruns.
    fullScroll(FOCUS_LEFT)
  }

  interface BreadcrumbItemCallback {

    fun onItemClick(position: Int)

  }

}
