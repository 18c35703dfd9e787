/*
 * Sets a menu item's title to a "current/total" page counter each time a PagesState arrives, then
 * asks the toolbar to lay itself out again.
 */
package com.velrerio.app.views.notifications.messages

import android.view.MenuItem
import com.velrerio.app.views.common.VelrerioToolbar
import viewmodel.SearchMessageAction as PagesState

class ConversationMenuTitleUpdater(
    private val menuItem: MenuItem,
    private val toolbar: VelrerioToolbar
) : (PagesState) -> Unit {
    // Shows the 1-based position of the selected page as "current/total".
    override operator fun invoke(state: PagesState) {
        val currentPage = state.selectedMessageId
        val totalPages = state.pages.count()
        // If selectedMessageId is not in pages, indexOf gives -1 and the title reads "0/total".
        // For example, pages [4, 7, 9] with selected 7 gives index 1 + 1, so the title is "2/3".
        val currentIndex = state.pages.indexOf(currentPage) + 1
        menuItem.title = "$currentIndex/$totalPages"
        // The layout pass lets the toolbar measure the new title, whose width can change.
        toolbar.requestLayout()
    }
}
