/*
 * Runs for each search query emission from PeopleFragment, ignoring the value and calling
 * TenantPrefs.refreshPrefs$default with the fixed arguments 16, null and 2.
 */
package com.velrerio.app.views.people;

import app.session.network.TenantPrefs;

import c0.b.r.e;

public final class SearchTextConsumer<T> implements e {
    public static final SearchTextConsumer instance = new SearchTextConsumer<>();

    @Override
    public void c(Object o) {
        TenantPrefs.refreshPrefs$default(TenantPrefs.INSTANCE, 16, null, 2);
    }
}
