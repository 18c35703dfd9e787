/*
 * Wraps BlurredImageView's drawing so that each Exception from the parent's onDraw goes to
 * ErrorReporter.INSTANCE with an empty message.
 */
package com.velrerio.app.views.common;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import app.session.ErrorReporter;

import e0.n.c.g;

import ru.egslava.blurredview.BlurredImageView;

/**
 * Blurred image view that reports drawing errors instead of crashing.
 */
public final class VelrerioBlurImageView extends BlurredImageView {
	@Override
	public void onDraw(final Canvas canvas) {
		// Only Exception subclasses are caught; Errors still propagate, and whatever the parent
		// drew before the throw stays on the canvas.
		try {
			super.onDraw(canvas);
		} catch (final Exception ignore) {
			ErrorReporter.INSTANCE.log(ignore, "");
		}
	}

	public VelrerioBlurImageView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		g.f(context, "context");
	}
}
