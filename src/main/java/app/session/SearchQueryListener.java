/*
 * Connects the search item of an options menu to queryRelay: each change of the typed query is
 * emitted, and closing the search emits the empty query again. The item's action view is the
 * SearchView (search_menu declares it with actionViewClass).
 */
package app.session;

import android.view.Menu;
import android.view.MenuItem;

import app.translation.TranslationKey;

/**
 * Wires one menu item's search view to queryRelay and keeps the typed text across menu rebuilds:
 * each setup writes the relay's current text back into the view. The same steps are repeated for
 * the AppCompat and the framework SearchView, because they share no common type. The collapse
 * handler is attached whatever the item's action view is.
 */
public final class SearchQueryListener {
    public final c.e.a.b<String> queryRelay = c.e.a.b.F("");

    // position: the search item's index in the menu.
    public final void setupSearchItem(Menu menu, int position) {
        // The position must be a valid index into the menu, or getItem throws
        // IndexOutOfBoundsException.
        MenuItem item = menu.getItem(position);
        Object actionView = item.getActionView();
        if (actionView instanceof androidx.appcompat.widget.SearchView) {
            androidx.appcompat.widget.SearchView searchView = (androidx.appcompat.widget.SearchView) actionView;
            searchView.setQueryHint(TranslationKey.COMMON_SEARCH_PLACEHOLDER.translate());
            // The relay's text is put back without submitting it, and before this listener is
            // attached, so the restore is not re-emitted through it.
            searchView.setQuery(queryRelay.G(), false);
            searchView.setOnQueryTextListener(new androidx.appcompat.widget.SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // A null query is sent as the empty string, and returning true marks the
                    // submit as handled so the view runs no search of its own; clearFocus then
                    // drops focus from the field.
                    queryRelay.c(query != null ? query : "");
                    searchView.clearFocus();
                    return true;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    queryRelay.c(newText != null ? newText : "");
                    return true;
                }
            });
        } else if (actionView instanceof android.widget.SearchView) {
            android.widget.SearchView searchView = (android.widget.SearchView) actionView;
            searchView.setQueryHint(TranslationKey.COMMON_SEARCH_PLACEHOLDER.translate());
            searchView.setQuery(queryRelay.G(), false);
            searchView.setOnQueryTextListener(new android.widget.SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    queryRelay.c(query != null ? query : "");
                    searchView.clearFocus();
                    return true;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    queryRelay.c(newText != null ? newText : "");
                    return true;
                }
            });
        }
        // Both callbacks return true: returning false would stop the item from expanding or
        // collapsing.
        item.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem menuItem) {
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                queryRelay.c("");
                return true;
            }
        });
    }

    public final void setupSearchItem(Menu menu) {
        setupSearchItem(menu, 0);
    }

    // setupSearchItem with its default argument (bit 2 of mask: position = 0).
    public static void setupSearchItem$default(SearchQueryListener listener, Menu menu, int position, int mask) {
        // Bit 2 of mask replaces position with 0, so mask 2 with position 5 reads item 0, while
        // mask 0 reads item 5.
        listener.setupSearchItem(menu, (mask & 2) != 0 ? 0 : position);
    }
}
