/*
 * Maps a Boolean input, whatever its value, to Boolean.TRUE after applying the handler's user
 * parameters to the shared CurrencyFormatter and, when the app's translation service is
 * persistent, setting its language from those same parameters.
 */
package app.dashboard2;

import app.session.CurrencyFormatter;
import app.translation.AppService;
import app.translation.AppServiceLocator;
import com.velrerio.app.translation.PersistentTranslationService;

public final class TranslationRefresher2<T, R> implements c0.b.r.h {

    public final GatewaySessionRepository.ParametersHandler handler;

    @Override
    public Object a(Object translationsAvailable) {
        e0.n.c.g.f((Boolean) translationsAvailable, "it");
        CurrencyFormatter.INSTANCE.applyParams(handler.userParams);

        // only a persistent translation service keeps the user's language
        AppService translations = AppServiceLocator.Translations;
        if (translations instanceof PersistentTranslationService) {
            ((PersistentTranslationService) translations)
                    .setLanguage(handler.userParams.getLanguage());
        }
        // The result is true even when the translation service is not persistent and no language
        // was set.
        return Boolean.TRUE;
    }

    public TranslationRefresher2(GatewaySessionRepository.ParametersHandler handler) {
        this.handler = handler;
    }
}
