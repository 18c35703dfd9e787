package app.translation;

/**
 * Returns the key it was asked to translate as
 * the translated value. No substitutions are done.
 */
public final class IdentityTranslator implements AppService {

    @Override
    public String translate(final String translationKey) {
        return translationKey;
    }

}
