/*
 * FrameLayout built with default style attribute 0 and nothing added, usable as a named container
 * in layout XML.
 */
package com.velrerio.app.views.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import e0.n.c.g;

public final class ListItemContainer extends FrameLayout {
	public ListItemContainer(final Context context, final AttributeSet attrs) {
		super(context, attrs, 0);
		g.f(context, "context");
	}
}
