/*
 * Used as a stateless RxJava function through one shared instance, reading only the language extra
 * of each Intent it is given.
 */
package app.translation;

import android.content.Intent;

import com.velrerio.app.translation.PersistentTranslationService;

import io.reactivex.functions.Function;

/**
 * Maps a language change broadcast to the language that it announces.
 */
public final class TranslationService implements Function<Intent, String> {

    public static final TranslationService INSTANCE = new TranslationService();

    private TranslationService() {
    }

    @Override
    public String apply(Intent intent) {
        String language = intent.getStringExtra(PersistentTranslationService.EXTRA_LANGUAGE);
        // RxJava 2 rejects null results, so a missing extra becomes an empty string.
        return language != null ? language : "";
    }
}
