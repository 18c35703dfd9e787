/*
 * EmptyListDefinition backed by two nullable TranslationKey fields, which stay public and mutable
 * after construction. Each getter translates its key and returns an empty string when the key is
 * null or translate returns null. The no-argument constructor uses the common title and message
 * keys, the mask constructor chooses a default per argument, and the two-argument constructor
 * stores its keys as given, null included.
 */
package app.dashboard;

import app.translation.TranslationKey;
import e0.n.c.g;

public final class TranslationEmptyListDefinition implements EmptyListDefinition {
    public TranslationKey titleTranslation;
    public TranslationKey messageTranslation;

    // Each set bit of mask replaces the matching argument with its default.
    public TranslationEmptyListDefinition(TranslationKey titleTranslation, TranslationKey messageTranslation, int mask) {
        // For example, mask 2 with keys X and Y keeps X as the title and uses
        // COMMON_EMPTY_LIST_MESSAGE; mask 3 gives the same result as the no-argument constructor.
        TranslationKey title = (mask & 1) != 0 ? TranslationKey.COMMON_EMPTY_LIST_TITLE : titleTranslation;
        TranslationKey message = (mask & 2) != 0 ? TranslationKey.COMMON_EMPTY_LIST_MESSAGE : messageTranslation;
        this.titleTranslation = title;
        this.messageTranslation = message;
    }

    /**
     * No defaults are applied here, so a null key stays null and its getter returns an empty
     * string.
     */
    public TranslationEmptyListDefinition(TranslationKey titleTranslation, TranslationKey messageTranslation) {
        this.titleTranslation = titleTranslation;
        this.messageTranslation = messageTranslation;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TranslationEmptyListDefinition) {
            TranslationEmptyListDefinition temp = (TranslationEmptyListDefinition) obj;
            if (g.b(this.titleTranslation, temp.titleTranslation)
                    && g.b(this.messageTranslation, temp.messageTranslation)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        TranslationKey title = this.titleTranslation;
        // Combines as h(title) * 31 + h(message), where a null key counts as 0.
        int hashCode = (title != null ? title.hashCode() : 0) * 31;
        TranslationKey message = this.messageTranslation;
        return hashCode + (message != null ? message.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "TranslationEmptyListDefinition(titleTranslation=" + this.titleTranslation + ", messageTranslation=" + this.messageTranslation + ")";
    }

    public TranslationEmptyListDefinition() {
        TranslationKey title = TranslationKey.COMMON_EMPTY_LIST_TITLE;
        TranslationKey message = TranslationKey.COMMON_EMPTY_LIST_MESSAGE;
        this.titleTranslation = title;
        this.messageTranslation = message;
    }

    @Override
    public String getTitle() {
        // A null key, or a null result from translate, both fall through to the empty string.
        TranslationKey it = this.titleTranslation;
        String translate = it != null ? it.translate() : null;
        if (translate != null) {
            return translate;
        }
        return "";
    }

    @Override
    public String getMessage() {
        // Handled the same way as getTitle: the message key is translated, with an empty string as
        // the fallback.
        TranslationKey it = this.messageTranslation;
        String translate = it != null ? it.translate() : null;
        if (translate != null) {
            return translate;
        }
        return "";
    }
}
