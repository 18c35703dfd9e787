/*
 * Empty module class that the SharedPreferences providers receive and keep as their module field.
 */
package app.di;

public class PrefsModule {

}
