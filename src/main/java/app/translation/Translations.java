/*
 * Holds no state: translate and the static get both pass the key to AppServiceLocator, through
 * different entry points, and return what it gives.
 */
package app.translation;

/**
 * The installed translation service as a singleton.
 */
public final class Translations {

    public static final Translations INSTANCE = new Translations();

    private Translations() {
    }

    public String translate(String translationKey) {
        return AppServiceLocator.translate(translationKey);
    }

    public static String get(String translationKey) {
        return AppServiceLocator.Translations.get(translationKey);
    }
}
