package com.velrerio.app.views.notifications.messages

import android.view.MenuItem
import m1.PagesState
import m1.PerformanceDefinition
import o5.t_2

class ConversationActionExpandListener(
    private val menuItems: List<MenuItem>,
    private val fragment: ConversationFragment) : MenuItem.OnActionExpandListener {

    override fun onMenuItemActionExpand(item: MenuItem): Boolean {
        for(menuItem in menuItems) {
            menuItem.isVisible = true
        }

        fragment.viewModel.state.d(PagesState(-1, "", t_2.q))
        return true;
    }

    override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
        for(menuItem in menuItems) {
            menuItem.isVisible = false
        }
        fragment.viewModel.state.d(PerformanceDefinition.a)
        return true
    }
}
