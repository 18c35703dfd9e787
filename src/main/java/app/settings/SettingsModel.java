/*
 * Common type for settings rows, adding a display title.
 */
package app.settings;

public interface SettingsModel extends c.c.a.a.h {
    String getTitle();
}
