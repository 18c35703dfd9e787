/*
 * Reuses MainActivity with one navigation graph and one bottom-navigation item, taken from the
 * intent extras RES_ID and MENU_ID, each defaulting to 0 when absent.
 */
package com.velrerio.app.utils;

import android.view.Menu;
import android.view.View;

import c.h.a.a;

import com.velrerio.app.MainActivity;
import com.velrerio.app.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import e0.n.c.g;

import java.util.HashMap;
import java.util.List;

/**
 * Version of the MainActivity that hosts only one graph of nav at a time
 */
public final class SingleNavActivity extends MainActivity {
	public HashMap viewCache;

	/**
	 * Caches lookups by resource id. A null result is stored too, so a missing view is searched
	 * for again on every call.
	 */
	@Override
	public View findViewCached(final int resId) {
		if (viewCache == null) {
			viewCache = new HashMap<>();
		}
		View view = (View) viewCache.get(resId);
		if (view == null) {
			view = findViewById(resId);
			viewCache.put(resId, view);
		}
		return view;
	}

	@Override
	public List<Integer> getNavGraphIds() {
		return a.s(getIntent().getIntExtra("RES_ID", 0));
	}

	@Override
	public void setupBottomNavigation(final boolean showCalendarFeed) {
		final BottomNavigationView bottom_nav = (BottomNavigationView) findViewCached(R.id.bottom_nav);
		g.e(bottom_nav, "bottom_nav");
		final Menu bottomNavigationMenu = bottom_nav.getMenu();
		// Clearing first leaves exactly one item, with MENU_ID as its id and an empty title,
		// before the inherited setup runs.
		bottomNavigationMenu.clear();
		bottomNavigationMenu.add(0, getIntent().getIntExtra("MENU_ID", 0), 0, "");
		super.setupBottomNavigation(showCalendarFeed);
	}
}
