package ui

import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.SearchView
import app.translation.TranslationKey
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

/** A collapsible search field in a toolbar menu, whose typed text is observed as queryChanges. */
class SearchMenuHelper {

    private val queries = BehaviorRelay.createDefault("")

    val queryChanges: Observable<String> = queries.hide()

    /** Adds the search item to the toolbar's menu (a MenuBuilder, which knows the toolbar's context). */
    fun createSearchItem(menu: Menu): MenuItem {
        val searchView = SearchView((menu as MenuBuilder).context)
        searchView.queryHint = TranslationKey.COMMON_SEARCH_PLACEHOLDER.get()
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                queries.accept(query)
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                queries.accept(newText)
                return true
            }
        })
        return menu.add(Menu.NONE, Menu.NONE, 0, TranslationKey.COMMON_SEARCH_PLACEHOLDER.get())
            .setActionView(searchView)
            .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS or MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW)
    }
}
