package app.translation;

/**
 * Holds the translation service that the app uses. Until a service is installed, keys translate to
 * themselves ({@link IdentityTranslator}).
 */
public final class AppServiceLocator {

    /** The installed translation service (read by the code as {@code AppServiceLocator.Translations}). */
    public static volatile AppService Translations = new IdentityTranslator();

    /** The same service, under the name that other callers read. */
    public static volatile AppService translationService = Translations;

    private AppServiceLocator() {
    }

    public static synchronized void install(AppService service) {
        e0.n.c.g.f(service, "service");
        Translations = service;
        translationService = service;
    }

    public static String translate(String translationKey) {
        return Translations.translate(translationKey);
    }

    /**
     * Static access to the installed service, for callers that import this nested type.
     */
    public static final class Translations {

        private Translations() {
        }

        public static String translate(String translationKey) {
            return AppServiceLocator.Translations.translate(translationKey);
        }

        public static String get(String translationKey) {
            return AppServiceLocator.Translations.get(translationKey);
        }

        public static String lookup(String translationKey) {
            return AppServiceLocator.Translations.lookup(translationKey);
        }
    }
}
