/*
 * Lets a coordinator-layout app bar have its dragging switched off at run time. A public flag
 * gates both direct touch handling and the start of nested scrolls. When the flag is false,
 * neither event reaches AppBarLayout.Behavior.
 */
package com.velrerio.app.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import e0.n.c.g;

public final class BlockableAppBarLayoutBehavior extends AppBarLayout.Behavior {

	// When false, the app bar neither reacts to touches nor starts nested scrolls
	public boolean dragEnabled = true;
	@Override
	public boolean onTouchEvent(final CoordinatorLayout parent, final AppBarLayout child, final MotionEvent ev) {
		g.f(parent, "parent");
		g.f(child, "child");
		g.f(ev, "ev");
		// Short-circuit: with dragging off, the superclass never sees the event, and the method
		// returns false without tracking the gesture.
		return dragEnabled && super.onTouchEvent(parent, child, ev);
	}

	@Override
	public boolean onStartNestedScroll(final CoordinatorLayout parent, final AppBarLayout child, final View directTargetChild, final View target, final int nestedScrollAxes, final int type) {
		g.f(parent, "parent");
		g.f(child, "child");
		g.f(directTargetChild, "directTargetChild");
		g.f(target, "target");
		return dragEnabled && super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
	}

	/**
	 * The (Context, AttributeSet) signature is what CoordinatorLayout uses to create a behavior
	 * named in layout XML.
	 */
	public BlockableAppBarLayoutBehavior(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		g.f(context, "context");
	}
}
