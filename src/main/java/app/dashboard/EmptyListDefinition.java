/*
 * Contract for the title and message strings of an empty list, implemented by
 * TranslationEmptyListDefinition.
 */
package app.dashboard;

public interface EmptyListDefinition {
    String getMessage();

    String getTitle();
}
