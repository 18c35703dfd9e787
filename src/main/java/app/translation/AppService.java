package app.translation;

/**
 * Translates the app's translation keys into the text of the active language.
 */
public interface AppService {

    /**
     * The text of the key, or an empty string when there is none.
     */
    String translate(String translationKey);

    default String get(String translationKey) {
        return translate(translationKey);
    }

    default String lookup(String translationKey) {
        return translate(translationKey);
    }
}
