/*
 * AppCompatButton built with the theme's R.attr.buttonStyle as its default style attribute, so XML
 * instances take that style unless they set their own.
 */
package com.velrerio.app.views.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.velrerio.app.R;

import e0.n.c.g;


public final class ClassicButton extends AppCompatButton {
	public ClassicButton(final Context context, final AttributeSet attrs) {
		super(context, attrs, R.attr.buttonStyle);
		g.f(context, "context");
	}
}
