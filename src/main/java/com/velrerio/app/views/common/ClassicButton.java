package com.velrerio.app.views.common;

import android.content.Context;
import android.util.AttributeSet;

import com.velrerio.app.R;

import e0.n.c.g;

import z.b.i.f;

public final class ClassicButton extends f {
	public ClassicButton(final Context context, final AttributeSet attrs) {
		super(context, attrs, R.attr.buttonStyle);
		g.f(context, "context");
	}
}
