/*
 * Toolbar whose titles can name a translation key: a title that passes the "##" check is looked up
 * in AppServiceLocator.Translations, and the translated text is shown. Other titles, and null, go
 * to Toolbar.setTitle as given.
 */
package com.velrerio.app.views.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

import com.velrerio.app.R;
import app.translation.AppServiceLocator;
import app.translation.TranslationKey;

import e0.n.c.g;
import e0.s.h;

import java.util.regex.Pattern;

public final class VelrerioToolbar extends Toolbar {
	@Override
	public void setTitle(CharSequence title) {
		// Titles starting with "##" name a translation key and are replaced by its translation
		if (title != null && (title instanceof String ? h.r((String) title, "##", false, 2)
				: h.m(title, 0, "##", 0, "##".length(), false))) {
			final Pattern pattern = Pattern.compile("##");
			g.f(pattern, "nativePattern");
			g.f(title, "input");
			g.f("", "replacement");
			// replaceFirst removes only the first "##", so "##SETTINGS" becomes "SETTINGS". That
			// string goes to TranslationKey.valueOf, and the resulting key field is what
			// Translations.get receives.
			final String result = pattern.matcher(title).replaceFirst("");
			final TranslationKey fromString = TranslationKey.valueOf(result);
			title = AppServiceLocator.Translations.get(fromString.key);
		}
		super.setTitle(title);
	}

	public VelrerioToolbar(final Context context, final AttributeSet attrs) {
		super(context, attrs, R.attr.toolbarStyle);
		g.f(context, "context");
	}
}
