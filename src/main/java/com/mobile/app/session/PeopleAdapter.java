package com.mobile.app.session;

import com.github.vivchar.rendererrecyclerviewadapter.ViewModel;

import java.util.List;

/**
 * The adapter of the people list: the population entries of the loaded pages, then a load-more row
 * while the next page is on its way. The fragment's diff setting (k) is applied before each change.
 */
public final class PeopleAdapter extends c.c.a.a.f {

    // Shows the entries of all pages loaded so far; this also drops the load-more row.
    @Override
    public void setItems(List<? extends ViewModel> items) {
        applySettings();
        super.setItems(items);
    }

    // Adds the load-more row below the entries.
    @Override
    public void showLoadMore() {
        applySettings();
        super.showLoadMore();
    }
}
