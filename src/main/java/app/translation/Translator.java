package app.translation;

/**
 * Translates a key with the installed translation service.
 */
public final class Translator {

    private Translator() {
    }

    public static String translate(String translationKey) {
        return AppServiceLocator.translate(translationKey);
    }
}
