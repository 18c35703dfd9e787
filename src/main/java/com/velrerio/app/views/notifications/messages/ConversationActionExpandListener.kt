/*
 * Shows the given menu items while the action view is expanded and hides them when it collapses.
 * It also tells the fragment's view model about the change through messagePayloadAction: expanding
 * sends a PagesState built with -1, an empty string and t_2.q, and collapsing sends
 * NoMessageAction. Both callbacks return true so that Android goes ahead with the expand or
 * collapse.
 */
package com.velrerio.app.views.notifications.messages

import android.view.MenuItem
import viewmodel.NoMessageAction
import viewmodel.SearchMessageAction as PagesState
import o5.t_2

class ConversationActionExpandListener(
    private val menuItems: List<MenuItem>,
    private val fragment: ConversationFragment) : MenuItem.OnActionExpandListener {

    override fun onMenuItemActionExpand(item: MenuItem): Boolean {
        for(menuItem in menuItems) {
            menuItem.isVisible = true
        }

        fragment.viewModel.messagePayloadAction.accept(PagesState(-1, "", t_2.q))
        return true;
    }

    override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
        for(menuItem in menuItems) {
            menuItem.isVisible = false
        }
        fragment.viewModel.messagePayloadAction.accept(NoMessageAction)
        return true
    }
}
