/*
 * Passes each Boolean through unchanged and switches the app's language as a side effect. The
 * currency formatter receives the Language held by the instance, and the translation service
 * receives that language's rawValue.
 */
package app.dashboard2;

import app.session.CurrencyFormatter;

import app.translation.AppService;
import app.translation.AppServiceLocator;
import app.translation.Language;

import com.velrerio.app.translation.PersistentTranslationService;

import e0.n.c.g;

/**
 * Change language (refresh translation)
 */
public final class TranslationRefresher<T, R> implements c0.b.r.h {

	public final Language translationSource;

	@Override
	public Object a(Object it) {
		Boolean value = (Boolean) it;
		g.f(value, "value");
		CurrencyFormatter.Companion.updateLanguage(translationSource);

		AppService service = AppServiceLocator.translationService;
		// Only a PersistentTranslationService is updated. Any other service, or none, is left
		// alone, and the value still passes through.
		if (!(service instanceof PersistentTranslationService)) {
			service = null;
		}
		PersistentTranslationService serviceTranslation = (PersistentTranslationService) service;
		if (serviceTranslation != null) {
			serviceTranslation.setLanguage(translationSource.rawValue);
		}
		return value;
	}

	public TranslationRefresher(Language translationSource) {
		this.translationSource = translationSource;
	}

}
