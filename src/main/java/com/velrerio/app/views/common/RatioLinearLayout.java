/*
 * LinearLayout with a fixed 0.66 height-to-width shape, capped by the max_graph_height dimension.
 */
package com.velrerio.app.views.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.velrerio.app.R;

import e0.n.c.g;

public final class RatioLinearLayout extends LinearLayout {

	public final int maxGraphHeight;

	public RatioLinearLayout(final Context context, final AttributeSet attrs) {
		super(context, attrs, 0);
		g.f(context, "context");
		maxGraphHeight = context.getResources().getDimensionPixelSize(R.dimen.max_graph_height);
	}

	@Override
	public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
		final int width = View.MeasureSpec.getSize(widthMeasureSpec);
		final int height = View.MeasureSpec.getSize(heightMeasureSpec);
		// A zero height size falls back to the width. Example: width 1080, height 0 and a cap of
		// 600 give a 600-wide box that is (int)(600*0.66)=396 tall. The incoming modes are
		// ignored, and both results are EXACTLY.
		final int min = Math.min(Math.min(width, height == 0 ? width : height), maxGraphHeight);
		super.onMeasure(View.MeasureSpec.makeMeasureSpec(min, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec((int) (min * 0.66), View.MeasureSpec.EXACTLY));
	}
}
