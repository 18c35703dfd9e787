/*
 * Keeps one SharedPreferences instance; preferencesHolderProvider supplies it to the
 * LoginViewModel provider.
 */
package app.di;

import android.content.SharedPreferences;

public final class PreferencesHolder {
    public final SharedPreferences sharedPreferences;

    public PreferencesHolder(SharedPreferences sharedPreferences) {
        e0.n.c.g.f(sharedPreferences, "sharedPreferences");
        this.sharedPreferences = sharedPreferences;
    }
}
