/*
 * LinearLayout that inflates rounded_button_container into itself and exposes its title TextView
 * and icon ImageView through two c_2 holders.
 */
package com.velrerio.app.views.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velrerio.app.R;
import com.velrerio.app.ui.dialog.IconViewInitializer;
import com.velrerio.app.ui.dialog.TitleViewInitializer;

import c.h.a.a;

import e0.c_2;
import e0.n.c.g;

public final class RoundedButtonContainer extends LinearLayout {
	/**
	 * Field initializers run after super(...) but before the inflate call in the constructor, so
	 * both initializer objects are built while the container has no children. The getters cast
	 * whatever getValue returns.
	 */
	public final c_2 titleView = a.r(new TitleViewInitializer(this));
	public final c_2 iconView = a.r(new IconViewInitializer(this));

	public final ImageView getIconVIew() {
		return (ImageView) iconView.getValue();
	}

	public final TextView getTitleView() {
		return (TextView) titleView.getValue();
	}

	public RoundedButtonContainer(final Context context, final AttributeSet attrs) {
		super(context, attrs, 0);
		g.f(context, "context");

		inflate(context, R.layout.rounded_button_container, this);

	}
}
