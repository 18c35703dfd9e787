/*
 * Shows one fragment chosen at run time. The intent extras name its class and an optional argument
 * Bundle. onCreate places it in R.id.fragment_container below a VelrerioToolbar, unless o().I
 * already finds something in that container.
 */
package com.velrerio.app.utils;

import android.os.Bundle;
import android.view.View;

import com.velrerio.app.R;
import com.velrerio.app.views.common.VelrerioToolbar;

import e0.n.c.g;

import java.util.HashMap;
import java.util.Objects;

import z.b.c.i;
import z.m.b.a;
import z.m.b.a0_2;
import z.m.b.m;

/**
 * Activity that hosts only one instance of a fragment at a time
 */
public class SingleFullScreenActivity extends i {
	public HashMap viewCache;

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.full_screen_fragment_activity);

		// The cache is empty for each new instance, and the toolbar lookup goes through it, keyed
		// by the boxed resource id.
		if (viewCache == null) {
			viewCache = new HashMap<>();
		}
		View toolbarView = (View) viewCache.get(R.id.toolbar);
		if (toolbarView == null) {
			toolbarView = findViewById(R.id.toolbar);
			viewCache.put(R.id.toolbar, toolbarView);
		}
		final VelrerioToolbar toolbar = (VelrerioToolbar) toolbarView;
		A(toolbar);

		// A new fragment is made only when this lookup returns null, so a container that already
		// holds one is left as it is.
		if (o().I(R.id.fragment_container) == null) {
			// requireNonNull throws NullPointerException if the intent has no extras or no
			// fragmentClassName string.
			final String fragmentName = Objects.requireNonNull(getIntent().getExtras()).getString("fragmentClassName");
			Objects.requireNonNull(fragmentName);
			// fragmentArguments may be absent; getBundle then yields null, and that null is what
			// K0 receives.
			final Bundle fragmentArguments = Objects.requireNonNull(getIntent().getExtras()).getBundle("fragmentArguments");

			final m fragment = o().N().a(getClassLoader(),
					fragmentName);
			fragment.K0(fragmentArguments);

			final a0_2 fm = o();
			final a transaction = new a(fm);
			transaction.h(R.id.fragment_container, fragment, null, 1);
			transaction.e();
		}
	}
}
